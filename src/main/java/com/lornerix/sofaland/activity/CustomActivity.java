/*
 * Lets the user set a display name and an icon image for the current device, plus the vibration
 * switch. Each is saved to sharedPreferences: the name and image path under keys ending in dev_num
 * and dev_mac, the switch under the single key ISSHAKE. initView reads the saved name and image
 * path back. Tapping the icon opens a bottom dialog whose choices lead either through
 * checkCameraPermission into takePic, or into openAlbum. Both start another activity for a result,
 * and onActivityResult turns the returned image into a stored path. imageUri is set by takePic and
 * read in onActivityResult, so takePic must run first.
 */
package com.lornerix.sofaland.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lornerix.sofaland.R;
import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityCustomBinding;
import com.lornerix.sofaland.databinding.DialogCameraBinding;
import com.lornerix.sofaland.dialog.RenameDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Request code for the camera intent; onActivityResult matches on it. The permission request
     * in checkCameraPermission also uses 1, but that code arrives through
     * onRequestPermissionsResult instead.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int CHOOSE_PHOTO = 2;
    private ActivityCustomBinding binding;
    /**
     * File path of the icon image; an empty string means none has been chosen for this device yet.
     */
    private String imageTruePath;
    public String customname;
    private Uri imageUri;

    @Override
    protected void initView() {
        binding = ActivityCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStateitem2(binding.stateItem);
        eventbind();

        // Keys are the prefix plus dev_num plus dev_mac, so each device keeps its own name; with
        // no saved value the "tap to rename" text is shown.
        customname = sharedPreferences.getString("customname" + dev_num + dev_mac, mContext.getResources().getString(R.string.custom_activity_taptorename));
        imageTruePath = sharedPreferences.getString("img" + dev_num + dev_mac, "");
        // An empty path shows the camera placeholder instead of trying to decode a file.
        if (imageTruePath.equals("")) {
            binding.customIcon.setImageResource(R.mipmap.camera);
        } else {
            displayImage(imageTruePath);
        }
        binding.customRename.setText(customname);
        binding.settingSwitcher.setChecked(isShake);
        if (!isShake) binding.settingSwitcher.setChecked(false);
        else binding.settingSwitcher.setChecked(true);
    }

    @Override
    public void onClick(View view) {
        // Every click vibrates before the clicked view is matched.
        Shake();
        if (view.equals(binding.customRename)) {
            RenameDialog renameDialog = new RenameDialog(mContext);
            renameDialog.show();
            // The callback is attached after show(); only onSure writes the new name, to the same
            // per-device key initView reads.
            renameDialog.setCallback(new RenameDialog.Callback() {
                @Override
                public void onSure(String customname) {
                    editor = sharedPreferences.edit();
                    CustomActivity.this.customname = customname;
                    editor.putString("customname" + dev_num + dev_mac, CustomActivity.this.customname);
                    editor.apply();
                    binding.customRename.setText(CustomActivity.this.customname);
                    renameDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    renameDialog.dismiss();
                }
            });

        } else if (view.equals(binding.customIcon)) {
            // 弹出底部窗口，选择拍照或相册
            showBottomDialog();
        } else if (view.equals(binding.settingIvBack)) {
            finish();
        }

    }

    /**
     * Stores the switch state both in the isShake field and under ISSHAKE, so the choice outlasts
     * this screen.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.equals(binding.settingSwitcher)) {
            editor = sharedPreferences.edit();
            if (isChecked) {
                isShake = true;
                editor.putBoolean("ISSHAKE", true);
            } else {
                isShake = false;
                editor.putBoolean("ISSHAKE", false);
            }
            editor.apply();
        }
    }

    /**
     * Recreates a fixed file in the external cache so each shot starts from an empty file, then
     * asks the camera app to write the full-size photo into it through imageUri.
     */
    public void takePic() {

        // 创建File对象，用于储存拍照后的照片
        File outputImage = new File(getExternalCacheDir(), "output_image_neweasyctrl.jpg");
        try {

            if (outputImage.exists()) {
                boolean delete = outputImage.delete();
                Log.d("msg", "删除上一个头像的状态" + delete);
            }
            boolean created = outputImage.createNewFile();
            Log.d("msg", "创建新头像文件的状态" + created);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(CustomActivity.this, "com.lornerix.sofaland.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        // 启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //通过指定图片的输出地址，要求相机将拍摄好的照片按照指定的路径存储。
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);

    }

    /**
     * Opens the system picker over external images; the chosen item comes back in onActivityResult
     * as CHOOSE_PHOTO.
     */
    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
    }

    /**
     * A result other than RESULT_OK (for example the user backed out) leaves the icon and the
     * saved path unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        // 将拍摄的照片显示出来
                        InputStream photo = getContentResolver().openInputStream(imageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(photo);
                        photo.close();
                        binding.customIcon.setImageBitmap(bitmap);
                        editor = sharedPreferences.edit();
                        imageTruePath = saveMyBitmap(bitmap, "output_neweasyctrl" + dev_num + dev_mac);
                        editor.putString("img" + dev_num + dev_mac, imageTruePath);
                        editor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    handleImageOnKitKat(data);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理从相册选择的图片，解析出真实的图片路径
     */
    private void handleImageOnKitKat(Intent data) {
        // Turns the picked item's address into a file path, saves it under the per-device img key
        // and shows it. If no branch matches, or a lookup finds nothing, imagePath stays null;
        // null is then stored and displayImage shows a tip.
        String imagePath = null;

        // 从相册选择图片返回。
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            // Media document ids look like "image:42"; the part after the colon is the row id,
            // giving the selection "_id=42".
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {

                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are numeric, so Long.valueOf parses them and appends them
                // to the public downloads address.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }

        editor = sharedPreferences.edit();
        imageTruePath = imagePath;
        editor.putString("img" + dev_num + dev_mac, imageTruePath);
        editor.apply();
        // 根据图片路径显示图片
        displayImage(imagePath);
    }

    // 通过图片路径显示照片
    private void displayImage(String imagePath) {
        // A null path shows a snackbar instead of an image; a non-null path is decoded straight
        // from disk at full size.
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            binding.customIcon.setImageBitmap(bitmap);
        } else {
            snacktip(binding.customLayout, R.string.custom_display_image);
        }
    }

    /**
     * Reads the DATA column of the first row matched by selection; a null cursor or no matching
     * row returns null.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri（调用者传递过来）和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            }
            cursor.close();
        }
        return path;
    }


    //将拍照得到的图片压缩保存到本地文件，返回文件路径

    public String saveMyBitmap(Bitmap bitmap, String _bitName) {
        // The name is appended straight after "cache" with no separator, so the file sits beside
        // that folder, not inside it. For example, _bitName "output_neweasyctrl1AA:BB" gives
        // ".../com.lornerix.sofaland/cacheoutput_neweasyctrl1AA:BB.jpg".
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.lornerix.sofaland/cache" + _bitName + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(f);
            // Quality 10 on the 0 to 100 JPEG scale, so the stored copy is much smaller than the
            // photo. The path is returned whether or not the write succeeded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return f.toString();
    }


    /**
     * Back on its first press, not on auto-repeat, closes the screen; false is returned in every
     * case.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen; each option vibrates and
     * dismisses it before acting.
     */
    private void showBottomDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        DialogCameraBinding dialogBinding = DialogCameraBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        //设置弹出的位置
        window.setGravity(Gravity.BOTTOM);
        //添加动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //设置对话框的大小
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Taking a photo goes through the permission check rather than straight to takePic.
        dialogBinding.tvTakePhoto.setOnClickListener(view -> {
            Shake();
            dialog.dismiss();
            checkCameraPermission();
        });
        dialogBinding.tvTakePic.setOnClickListener(view -> {
            Shake();
            dialog.dismiss();
            openAlbum();
        });
        dialogBinding.tvCancel.setOnClickListener(view -> {
            Shake();
            dialog.dismiss();
        });

    }

    /**
     * With CAMERA already granted the camera opens at once; otherwise the request's answer arrives
     * in onRequestPermissionsResult with request code 1.
     */
    public void checkCameraPermission() {
        //检查相机权限是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);

        } else {
            //有权限，调用系统相机拍摄
            takePic();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults (the request was interrupted) counts as a refusal and shows
            // the tip.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePic();
            } else {
                snacktip(binding.customLayout, R.string.custom_onrequest);
            }
        }
    }

    protected String getClassName() {
        return "CustomActivity";
    }

    /**
     * Must run after the binding is inflated, since it wires the rename text, icon, back button
     * and switch to this activity.
     */
    public void eventbind() {
        binding.customRename.setOnClickListener(this);
        binding.customIcon.setOnClickListener(this);
        binding.settingIvBack.setOnClickListener(this);
        binding.settingSwitcher.setOnCheckedChangeListener(this);
    }
}
