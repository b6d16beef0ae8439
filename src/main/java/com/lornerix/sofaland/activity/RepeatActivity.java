/*
 * Edits which weekdays a schedule repeats on, with a "never" option that excludes them all. Each
 * of the seven day flags and nevera holds 1 for checked and 0 for unchecked; they are read from
 * the starting Intent's extras. Each tap on a row flips its flag and its check mark together.
 * Checking a day clears never, unchecking the last day sets it, and choosing never clears every
 * day. Leaving by the back row or the back key returns the flags with result code 1 and writes
 * them to shared preferences under a key set chosen by the page extra.
 */
package com.lornerix.sofaland.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityRepeatBinding;

public class RepeatActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRepeatBinding binding;
    /**
     * Kept from getIntent so initView can read the flags the calling page sent.
     */
    Intent intent;
    private int repeat_1;
    private int repeat_2;
    private int repeat_3;
    private int repeat_4;
    private int repeat_5;
    private int repeat_6;
    private int repeat_7;
    /**
     * 1 when no day repeats, 0 when some do, and -1 if the extra is missing.
     */
    private int nevera;
    /**
     * Chooses the key set in savedata: 1 writes the "wu" keys, 2 writes the "s" keys, and any
     * other value writes nothing.
     */
    private int worsposition;

    @Override
    protected String getClassName() {
        return "RepeatActivity";
    }

    @Override
    protected void initView() {
        binding = ActivityRepeatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();
        intent = getIntent();
        // A missing extra leaves a flag at -1, which matches neither branch in onClick, so that
        // row ignores taps.
        nevera = intent.getIntExtra("nevercheck", -1);
        repeat_1 = intent.getIntExtra("mondaycheck", -1);
        repeat_2 = intent.getIntExtra("tuesdaycheck", -1);
        repeat_3 = intent.getIntExtra("wednesdaycheck", -1);
        repeat_4 = intent.getIntExtra("thursdaycheck",  -1);
        repeat_5 = intent.getIntExtra("fridaycheck",  -1);
        repeat_6 = intent.getIntExtra("saturdaycheck",  -1);
        repeat_7 = intent.getIntExtra("sundaycheck", -1);
        worsposition = intent.getIntExtra("page",-1);

        // Never's mark depends on nevera alone and shows only at 1.
        if (nevera == 1) {
            binding.neverCheck.setVisibility(View.VISIBLE);
        } else {
            binding.neverCheck.setVisibility(View.INVISIBLE);
        }

        // A day's mark shows only if the day is set and never is 0. With never at 1 or -1, all
        // seven marks start hidden even if the day extras are 1.
        if (repeat_1 == 1&&nevera == 0) {
            binding.mondayCheck.setVisibility(View.VISIBLE);
        } else {
            binding.mondayCheck.setVisibility(View.INVISIBLE);
        }

        if (repeat_2 == 1&&nevera == 0) {
            binding.tuesdayCheck.setVisibility(View.VISIBLE);
        } else {
            binding.tuesdayCheck.setVisibility(View.INVISIBLE);
        }

        if (repeat_3 == 1&&nevera == 0) {
            binding.wednesdayCheck.setVisibility(View.VISIBLE);
        } else {
            binding.wednesdayCheck.setVisibility(View.INVISIBLE);
        }

        if (repeat_4 == 1&&nevera == 0) {
            binding.thursdayCheck.setVisibility(View.VISIBLE);
        } else {
            binding.thursdayCheck.setVisibility(View.INVISIBLE);
        }

        if (repeat_5 == 1&&nevera == 0) {
            binding.fridayCheck.setVisibility(View.VISIBLE);
        } else {
            binding.fridayCheck.setVisibility(View.INVISIBLE);
        }

        if (repeat_6 == 1&&nevera == 0) {
            binding.saturdayCheck.setVisibility(View.VISIBLE);
        } else {
            binding.saturdayCheck.setVisibility(View.INVISIBLE);
        }

        if (repeat_7 == 1&&nevera == 0) {
            binding.sundayCheck.setVisibility(View.VISIBLE);
        } else {
            binding.sundayCheck.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Shake runs on every tap, including taps that change nothing.
        Shake();
        if (v.equals(binding.monday)) {
            // Checking any day hides the never mark and sets nevera to 0; the other days are left
            // as they are.
            if (repeat_1==0) {
                binding.mondayCheck.setVisibility(View.VISIBLE);
                binding.neverCheck.setVisibility(View.INVISIBLE);
                nevera = 0;
                repeat_1 = 1;
            } else if (repeat_1 == 1) {
                binding.mondayCheck.setVisibility(View.INVISIBLE);
                repeat_1 = 0;
                // Unchecking changes nevera only if this was the last checked day.
                checkallclose();
            }
        } else if (v.equals(binding.tuesday)) {
            if (repeat_2==0) {
                binding.tuesdayCheck.setVisibility(View.VISIBLE);
                binding.neverCheck.setVisibility(View.INVISIBLE);
                nevera = 0;
                repeat_2 = 1;
            } else if (repeat_2 == 1) {
                binding.tuesdayCheck.setVisibility(View.INVISIBLE);
                repeat_2 = 0;
                checkallclose();
            }
        } else if (v.equals(binding.wednesday)) {
            if (repeat_3==0) {
                binding.wednesdayCheck.setVisibility(View.VISIBLE);
                binding.neverCheck.setVisibility(View.INVISIBLE);
                nevera = 0;
                repeat_3 = 1;
            } else if (repeat_3 == 1) {
                binding.wednesdayCheck.setVisibility(View.INVISIBLE);
                repeat_3 = 0;
                checkallclose();
            }
        } else if (v.equals(binding.thursday)) {
            if (repeat_4==0) {
                binding.thursdayCheck.setVisibility(View.VISIBLE);
                binding.neverCheck.setVisibility(View.INVISIBLE);
                nevera = 0;
                repeat_4 = 1;
            } else if (repeat_4 == 1) {
                binding.thursdayCheck.setVisibility(View.INVISIBLE);
                repeat_4 = 0;
                checkallclose();
            }
        } else if (v.equals(binding.friday)) {
            if (repeat_5==0) {
                binding.fridayCheck.setVisibility(View.VISIBLE);
                binding.neverCheck.setVisibility(View.INVISIBLE);
                nevera = 0;
                repeat_5 = 1;
            } else if (repeat_5 == 1) {
                binding.fridayCheck.setVisibility(View.INVISIBLE);
                repeat_5 = 0;
                checkallclose();
            }
        } else if (v.equals(binding.saturday)) {
            if (repeat_6==0) {
                binding.saturdayCheck.setVisibility(View.VISIBLE);
                binding.neverCheck.setVisibility(View.INVISIBLE);
                nevera = 0;
                repeat_6 = 1;
            } else if (repeat_6 == 1) {
                binding.saturdayCheck.setVisibility(View.INVISIBLE);
                repeat_6 = 0;
                checkallclose();
            }
        } else if (v.equals(binding.sunday)) {
            if (repeat_7==0) {
                binding.sundayCheck.setVisibility(View.VISIBLE);
                binding.neverCheck.setVisibility(View.INVISIBLE);
                nevera = 0;
                repeat_7 = 1;
            } else if (repeat_7 == 1) {
                binding.sundayCheck.setVisibility(View.INVISIBLE);
                repeat_7 = 0;
                checkallclose();
            }
        } else if (v.equals(binding.never)) {
            // Only acts when never is off. Tapping it while it is already set changes nothing, so
            // never is cleared only by checking a day.
            if (nevera==0) {
                binding.mondayCheck.setVisibility(View.INVISIBLE);
                repeat_1 = 0;
                binding.tuesdayCheck.setVisibility(View.INVISIBLE);
                repeat_2 = 0;
                binding.wednesdayCheck.setVisibility(View.INVISIBLE);
                repeat_3 = 0;
                binding.thursdayCheck.setVisibility(View.INVISIBLE);
                repeat_4 = 0;
                binding.fridayCheck.setVisibility(View.INVISIBLE);
                repeat_5 = 0;
                binding.saturdayCheck.setVisibility(View.INVISIBLE);
                repeat_6 = 0;
                binding.sundayCheck.setVisibility(View.INVISIBLE);
                repeat_7 = 0;
                binding.neverCheck.setVisibility(View.VISIBLE);
                nevera = 1;
            }
        } else if (v.equals(binding.repeatBack)) {
            // Both exits build the same result, using the same extra names read in initView, so
            // the calling page gets the flags back under those names.
            Intent repeatintent = new Intent();
            repeatintent.putExtra("mondaycheck", repeat_1);
            repeatintent.putExtra("tuesdaycheck", repeat_2);
            repeatintent.putExtra("wednesdaycheck", repeat_3);
            repeatintent.putExtra("thursdaycheck", repeat_4);
            repeatintent.putExtra("fridaycheck", repeat_5);
            repeatintent.putExtra("saturdaycheck", repeat_6);
            repeatintent.putExtra("sundaycheck", repeat_7);
            repeatintent.putExtra("nevercheck", nevera);
            // Result code 1 is set before finish so the caller receives it together with these
            // extras.
            setResult(1, repeatintent);
            savedata();
            finish();
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same result and save steps as the back row, so the chosen days are
        // kept either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent repeatintent = new Intent();
            repeatintent.putExtra("mondaycheck", repeat_1);
            repeatintent.putExtra("tuesdaycheck", repeat_2);
            repeatintent.putExtra("wednesdaycheck", repeat_3);
            repeatintent.putExtra("thursdaycheck", repeat_4);
            repeatintent.putExtra("fridaycheck", repeat_5);
            repeatintent.putExtra("saturdaycheck", repeat_6);
            repeatintent.putExtra("sundaycheck", repeat_7);
            repeatintent.putExtra("nevercheck", nevera);
            setResult(1, repeatintent);
            savedata();
            finish();
        }
        return false;
    }

    private void checkallclose() {
        // Called after each uncheck. Example: with only Monday set, unchecking Monday makes all
        // seven flags 0, so never becomes 1 and its mark shows.
        if (repeat_1==0 && repeat_2==0 && repeat_3==0 && repeat_4==0 && repeat_5==0 && repeat_6==0 && repeat_7==0) {
            nevera = 1;
            binding.neverCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重复数据保存
     */

    private void savedata() {
        // commit writes synchronously, so the values are stored before finish is called.
        editor = sharedPreferences.edit();
        if (worsposition == 1 ) {
            editor.putInt("wumon", repeat_1);
            editor.putInt("wutue", repeat_2);
            editor.putInt("wuwed", repeat_3);
            editor.putInt("wuthu", repeat_4);
            editor.putInt("wufri", repeat_5);
            editor.putInt("wusat", repeat_6);
            editor.putInt("wusun", repeat_7);
            editor.putInt("wunever", nevera);

        } else if(worsposition == 2){
            editor.putInt("smon", repeat_1);
            editor.putInt("stue", repeat_2);
            editor.putInt("swed", repeat_3);
            editor.putInt("sthu", repeat_4);
            editor.putInt("sfri", repeat_5);
            editor.putInt("ssat", repeat_6);
            editor.putInt("ssun", repeat_7);
            editor.putInt("snever", nevera);
        }
        editor.commit();
    }

    /**
     * Registers this activity for all nine rows; onClick tells them apart by comparing the view.
     */
    public void eventbind(){
        binding.monday.setOnClickListener(this);
        binding.tuesday.setOnClickListener(this);
        binding.wednesday.setOnClickListener(this);
        binding.thursday.setOnClickListener(this);
        binding.friday.setOnClickListener(this);
        binding.saturday.setOnClickListener(this);
        binding.sunday.setOnClickListener(this);
        binding.never.setOnClickListener(this);
        binding.repeatBack.setOnClickListener(this);
    }
}
