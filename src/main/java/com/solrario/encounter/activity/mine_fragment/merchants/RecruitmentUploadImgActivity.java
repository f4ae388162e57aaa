/*
 * Lets the user pick or shoot one image, crop it, upload it to Qiniu storage and return its URL to
 * the caller. Tapping the select text resets StrPath, sets a fresh crop destination in the cache
 * directory and opens a dialog offering the camera or a one-photo picker. Both come back through
 * onActivityResult, which starts uCrop on the chosen image. A successful crop stores the output
 * path in StrPath and previews it. The save button then uploads that file, and the completion
 * handler puts the URL under "url", sets a result code from 110 to 113 chosen by the type extra,
 * and finishes.
 */
package com.solrario.encounter.activity.mine_fragment.merchants;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.tools.utils.ToastUtil;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;
import com.solrario.encounter.utility.data.SPUtility;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招商上传3/4张图片的界面
 */
public class RecruitmentUploadImgActivity extends BaseActivity {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_select_photo)
    TextView tvSelectPhoto;
    /**
     * Suffix for the crop output file; onClick prefixes it with two random numbers so that
     * selections write separate cache files.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "mychuohuimg.jpeg";
    /**
     * Crop output location. The select-photo click must set it before startCropActivity runs, and
     * onDestroy clears it.
     */
    private Uri mDestinationUri;
    /**
     * Image slot "1" to "4". onCreate overwrites this default from the caller's intent, and after
     * upload it decides the result code.
     */
    private String type="1";
    /**
     * Request code for the photo picker. TAKE_PICTURE below has the same value, so picker and
     * camera results both arrive with requestCode 1.
     */
    public static final int REQUEST_CODE = 1;
    private String path="";
    private String yyzz;
    private String sfzz;
    private String zfzf;
    private String dpmm;
    private ProgressDialog progressDialog;
    /**
     * Paths returned by the photo picker. The list is cleared before each picker result is copied
     * in, and only the first entry is cropped.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type comes from RecruitmentStep03Activity's click handler, one value per image tile.
        type=getIntent().getStringExtra("type");
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // uploadGallery needs this manager, so it is built once here before any save click.
        initQiNiu();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_recruitment_uploadingimg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestinationUri = null;
        setContentView(R.layout.view_null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_back, R.id.btn_save, R.id.tv_select_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_save:
               // Uploads only after a crop has set StrPath. Choosing a new photo resets it to "",
               // so saving stays blocked until another crop succeeds.
               if (!TextUtils.isEmpty(StrPath +"")){
                   showToast("正在连接服务器，请等待…");
                   uploadGallery();
               }else {
                   ToastUtil.showToast(this,"你还没有选择图片哟...");
               }
                break;
            case R.id.tv_select_photo:
                StrPath="";
                // The cache file name is two random integers from 1 to 100 followed by the sample
                // name, e.g. 42-7-mychuohuimg.jpeg.
                mDestinationUri = Uri.fromFile(new File(getCacheDir(), String.valueOf((int)(Math.random()*100+1))+"-"+String.valueOf((int)(Math.random()*100+1))+"-"+SAMPLE_CROPPED_IMAGE_NAME));
                initPop();
                break;
        }
    }

    private void initPop() {
        // Choice dialog offering camera, gallery picker or cancel. Touching the outer parent
        // layout, or outside the dialog, also dismisses it.
        final Dialog sureDialog = new Dialog(this, R.style.my_dialog_make_sure);
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_popupwindows, null);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the camera before dismissing; its result returns to onActivityResult with
                // requestCode TAKE_PICTURE.
                photo();
                sureDialog.dismiss();

            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPickerIntent intent = new PhotoPickerIntent(RecruitmentUploadImgActivity.this);
                // Limits the picker to one photo shown in four columns; its list comes back under
                // SELECTED_PHOTOS.
                intent.setPhotoCount(1);
                intent.setColumn(4);
                startActivityForResult(intent, REQUEST_CODE);
                sureDialog.dismiss();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });
        sureDialog.setContentView(view);
        Window dialogWindow = sureDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // The dialog spans the full screen width, is centred, and its height wraps its content.
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        dialogWindow.setAttributes(lp);
        sureDialog.setCanceledOnTouchOutside(true);
        sureDialog.show();

    }
    public void photo() {
        // 跳转到系统照相机
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera result is read from data.getData() in the default branch of onActivityResult.
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    private static final int TAKE_PICTURE = 1;
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Handles three cases in sequence: the picker list, then a crop output or other data, then a
    // crop error. The blocks are not exclusive, so one result can pass through more than one of
    // them.
    List<String> photos = null;
    // Picker result: crops the first selected path. An empty or missing list does nothing here.
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
        if (data != null) {
            photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        }
        selectedPhotos.clear();

        if (photos != null) {
            selectedPhotos.addAll(photos);
        }

        if (!selectedPhotos.isEmpty()) {
            Uri selectedUri = Uri.fromFile(new File(selectedPhotos.get(0)));
            if (selectedUri!=null) {
                startCropActivity(selectedUri);
            }else {
                ToastUtil.showToast(this,"");
            }
        }
    }
    // For any OK result, a crop result is stored; otherwise a non-null getData() URI is sent to
    // the crop screen. Exceptions, such as a null intent, are swallowed.
    if(resultCode == RESULT_OK) {
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                handleCropResult(data);
                break;
            default:
                try {
                    if (data.getData() != null || data.getExtras() != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            startCropActivity(uri);
                        } else {
                            ToastUtil.showToast(this,"");
                        }
                    }
                }catch (Exception e){

                }
        }
    }
    // uCrop reports failures with its own result code, which is handled whatever the request code
    // is.
    if (resultCode == UCrop.RESULT_ERROR) {
        handleCropError(data);
    }
    super.onActivityResult(requestCode, resultCode, data);
}

/**
 * Local path of the latest cropped image and the file that uploadGallery sends; it stays empty
 * until handleCropResult runs.
 */
private String StrPath="";
    @Override
    public void onBackPressed() {
        // Returns result 110 with the current extras. RecruitmentStep03Activity reads only "url",
        // which this intent lacks, so it keeps its images unchanged.
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        intent.putExtra("yyzz", yyzz);
        intent.putExtra("sfzz", sfzz);
        intent.putExtra("zfzf", zfzf);
        intent.putExtra("dpmm", dpmm);
        setResult(110, intent);
        finish();
    }

    /**
     * @param uri - uri to be used as source Uri in UCrop.Builder
     */
    private void startCropActivity(@NonNull Uri uri) {
        // Crops to a fixed 3:2 aspect ratio and writes to mDestinationUri; the result returns to
        // onActivityResult as UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, mDestinationUri)
                .withAspectRatio(3, 2);

        uCrop = advancedConfig(uCrop);
        uCrop.start(RecruitmentUploadImgActivity.this);
    }

    /**
     * @param uCrop - ucrop builder instance
     * @return - ucrop builder instance
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // Uses JPEG at quality 20 to keep the uploaded file small, with a white toolbar and black
        // widgets.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(20);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.black));
        return uCrop.withOptions(options);
    }

    private void handleCropResult(@NonNull Intent result) {
        // Output URI from uCrop. Its path becomes StrPath, which enables the save button, and
        // Picasso previews the file, falling back to rz_jy3 if loading fails.
        final Uri resultUri = UCrop.getOutput(result);
        StrPath = resultUri.getPath();
        Picasso.with(this)
                .load(new File(StrPath))
                .error(getResources().getDrawable(R.drawable.rz_jy3))
                .into(ivPhoto);
    }
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        // Resets the preview to the placeholder and shows uCrop's error message, or an empty toast
        // when none is given.
        ivPhoto.setImageDrawable(getResources().getDrawable(R.drawable.rz_jy3));
        if (cropError != null) {
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
    }
    public UploadManager mUploadManager;

    private void initQiNiu() {
        // Files above 512 KiB upload in 256 KiB chunks, so a 1 MiB image goes as four chunks,
        // while smaller files go in one request. No recorder is set, so uploaded chunks are not
        // recorded for resuming. Zone.zone0 selects the upload domains.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(512 * 1024)    // 启用分片上传阀值
                .connectTimeout(60)           // 链接超时
                .responseTimeout(300)         // 服务器响应超时
                .recorder(null)               // recorder分片上传时，已上传片记录器
                .zone(Zone.zone0)           // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
        mUploadManager = new UploadManager(config);

    }

    /**
     * 多图上传
     */
    public void uploadGallery() {
        // Uploads the cropped picture. The result URL is the host prefix plus the "key" returned in
        // the response.
        File file = new File(StrPath);

        // A null key lets the response decide the stored name, and the returned key is appended to
        // the image host to form the URL.
        String key = null;
        // Upload token stored at login under key_loginbean_qiniu.
        String token = SPUtility.getString(this, "name_loginbean", "key_loginbean_qiniu");

        mUploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // With no JSON response the handler returns without setting a result, and the
                // screen stays open for another try.
                if (res == null) {
                    return;
                }
                try {
                    String           key1 = "http://images.upload-host.example/" + res.getString("key");
                    Intent intent = new Intent();
                    intent.putExtra("url",key1);
                    // Maps the type to a result code, "1" giving 110 through "4" giving 113,
                    // matching the slots in RecruitmentStep03Activity. Any other type leaves the
                    // result unset, but the screen still finishes.
                    switch (type) {
                        case "1":
                            RecruitmentUploadImgActivity.this.setResult(110, intent);
                            break;
                        case "2":
                            RecruitmentUploadImgActivity.this.setResult(111, intent);
                            break;
                        case "3":
                            RecruitmentUploadImgActivity.this.setResult(112, intent);
                            break;
                        case "4":
                            RecruitmentUploadImgActivity.this.setResult(113, intent);
                            break;
                    }
                    finish();
                } catch (JSONException e) {}
            }
        }, null);
    }

}
