/*
 * Shows a dialog in the dialogStyleBottom theme whose body text carries two tappable ranges that
 * open UserAgreementActivity and DisclaimerActivity. Its OK and cancel buttons report to a
 * Callback. onCreate inflates the binding, wires the buttons through eventbind, and builds a
 * SpannableString whose link offsets depend on the device locale. Clicks flow through onClick to
 * the Callback that setCallback stored last. The back key launches the home screen.
 */
package com.lornerix.sofaland.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.activity.DisclaimerActivity;
import com.lornerix.sofaland.activity.UserAgreementActivity;
import com.lornerix.sofaland.databinding.DialogFirstopenBinding;

/**
 * 消息弹窗
 */
public class FirstOpenDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "MyDialog";
    /**
     * Kept so onCreate can read the string and the click handlers can start activities from the
     * caller's context.
     */
    private Context context;
    private Callback mCallback;
    private DialogFirstopenBinding binding;

    public FirstOpenDialog(Context context) {
        super(context, R.style.dialogStyleBottom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFirstopenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after binding is assigned, because eventbind reads the button fields from it.
        eventbind();
        SpannableString ss = new SpannableString(context.getString(R.string.list_read_dis_content));
        UnderlineSpan us = new UnderlineSpan();
        UnderlineSpan us2 = new UnderlineSpan();

        // Each range gets its own span instances. Setting one span object twice on a Spannable
        // moves it rather than copying it, so a shared object would end up only on the last range.
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5CACEE"));
        ForegroundColorSpan mForegroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#5CACEE"));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, UserAgreementActivity.class);
                context.startActivity(intent);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, DisclaimerActivity.class);
                context.startActivity(intent);
            }
        };
        // First-line indent of 70 pixels, with no indent on later lines.
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(70,0);
        // The link ranges depend on the localized text of list_read_dis_content
        String country = context.getResources().getConfiguration().locale.getCountry();
        String language = context.getResources().getConfiguration().locale.getLanguage();
        // The Chinese text (values-zh-rCN) is only loaded for Chinese in CN; every other locale
        // gets the second set of offsets.
        if(country.equals("CN") && language.equals("zh")){
            // Offsets are [start, end) character indices, so 3..7 covers characters 3 through 6.
            // EXCLUSIVE_INCLUSIVE means text inserted at the end of a range would join the span.
            ss.setSpan(us, 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(us2, 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(clickableSpan, 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(clickableSpan2, 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(mForegroundColorSpan, 3, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(mForegroundColorSpan2, 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // A zero-length paragraph span at offset 0, made INCLUSIVE_EXCLUSIVE so it takes hold
            // from the start of the text.
            ss.setSpan(leadingMarginSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            // These offsets must fit the length of the non-Chinese string. If that text is
            // shortened below 49 characters, setSpan throws IndexOutOfBoundsException.
            ss.setSpan(us, 16, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(us2, 35, 49, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(clickableSpan, 16, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(clickableSpan2, 35, 49, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(mForegroundColorSpan, 16, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(mForegroundColorSpan2, 35, 49, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(leadingMarginSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.disContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.disContent.setText(ss);
    }
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by equals against the bound buttons, and any other view is ignored.
        // setCallback must have been called before a button press, because mCallback is used
        // without a check.
        if(v.equals(binding.btnOk)){
            mCallback.onSure();
        }else if(v.equals(binding.btnCancel)){
            mCallback.onCancel();
        }
    }

    public interface Callback {
        void onSure();
        void onCancel();
    }

    public void eventbind(){
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    // Back sends the user to the home screen instead of dismissing the dialog
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of 0 makes a held back key launch the home screen once, not
        // on every repeat.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent home = new Intent();
            home.setAction(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(home);
        }
        // Returning false reports the key as not handled by this method.
        return false;
    }
}
