/*
 * Screen flow: onCreate asks the presenter for the document types, which arrive in onSuccess and
 * fill the type picker. The image chooser leads to the camera or the gallery, each behind a
 * runtime permission that onRequestPermissionsResult retries once granted. onActivityResult
 * compresses the result into a file that becomes mSelectedFile. upload() needs both a chosen type
 * and that file before handing them to the presenter, whose callbacks drive the progress overlay,
 * the error alerts and onFileUploadSuccess.
 */
package com.raltaza.prephome.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.raltaza.prephome.R;
import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.UploadDocumentContract;
import com.raltaza.prephome.databinding.DocumentUploadActivityBinding;
import com.raltaza.prephome.event.DocumentListRefreshEvent;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.upload.DocumentTypes;
import com.raltaza.prephome.presenter.UploadDocumentPresenter;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.DialogUtility;
import com.raltaza.prephome.util.MediaUtil;
import com.raltaza.prephome.util.PreferenceUtils;
import com.raltaza.prephome.util.Util;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Uploads one document photo: pick the document type, take a photo or choose an image, which is
 * scaled down and saved as a JPEG, then upload it. A successful upload posts
 * DocumentListRefreshEvent and closes the screen.
 */
public class DocumentUploadActivity extends FragmentBaseActivity implements UploadDocumentContract.View {

    /**
     * Request code for the camera intent, matched in onActivityResult; the gallery uses
     * Constants.FILE_SELECTED instead.
     */
    private static final int REQUEST_CAMERA = 569;
    @Inject
    PreferenceUtils preferenceUtils;
    private DocumentUploadActivityBinding mBinding;
    private UploadDocumentPresenter mPresenter;
    /**
     * Names shown by the type picker; empty until onSuccess fills it, so the dialog lists nothing
     * before the types load.
     */
    private String[] mDocumentTypes = new String[0];
    private String mSelectedDocType;
    /**
     * File the camera writes into; set in openCamera before the intent starts and read back in
     * onActivityResult.
     */
    private File mCameraFile;
    /**
     * Compressed image that upload() sends; null until an image result has been saved.
     */
    private File mSelectedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EPrepApplication) getApplicationContext()).getAppComponent().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.document_upload_activity);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.documentTypeLinearLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDocumentType();
            }
        });
        mBinding.addImgRelLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImageSource();
            }
        });
        mBinding.uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upload();
            }
        });
        // The presenter is built after injection because it needs mNetworkManager and the access
        // token from the injected preferenceUtils.
        mPresenter = new UploadDocumentPresenter(mNetworkManager, this, preferenceUtils.getAccessToken());
        // Results come back through onSuccess, or through showError or showNoNetworkError.
        mPresenter.getUploadDocumentTypes();
    }

    private void chooseDocumentType() {
        new AlertDialog.Builder(this)
                .setItems(mDocumentTypes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index in mDocumentTypes, so the stored type is
                        // the displayed string itself.
                        mSelectedDocType = mDocumentTypes[which];
                        mBinding.selectedDocTypeTxt.setText(mSelectedDocType);
                    }
                })
                .show();
    }

    /**
     * The upload_dialog chooser: take a photo or pick an image.
     */
    private void chooseImageSource() {
        // show() runs before the listeners are attached because the dialog's content, including
        // the inflated upload_dialog, is installed only once show() has created the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.upload_dialog, null, false).getRoot())
                .show();
        dialog.findViewById(R.id.upload_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option dismisses the chooser first, so it does not stay over the camera or
                // gallery screen.
                dialog.dismiss();
                openCamera();
            }
        });
        dialog.findViewById(R.id.upload_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openGallery();
            }
        });
    }

    private void openCamera() {
        // Without camera permission the request is made and the method returns;
        // onRequestPermissionsResult calls it again on a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.REQUEST_READ_PERMISSION_FOR_CAMERA);
            return;
        }
        // A fresh output file for each attempt; with EXTRA_OUTPUT the camera writes the full photo
        // here instead of returning a thumbnail.
        mCameraFile = MediaUtil.getOutputMediaFile(Constants.MEDIA_TYPE_IMAGE);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is shared through a FileProvider content URI whose authority is the package
        // name plus .fileprovider, which must match the provider declared for the app.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraFile));
        // Lets the camera app write to that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void openGallery() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.REQUEST_READ_PERMISSION);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, Constants.FILE_SELECTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because each request asks for one permission; a denial
        // or an empty result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == Constants.REQUEST_READ_PERMISSION_FOR_CAMERA) {
                openCamera();
            } else if (requestCode == Constants.REQUEST_READ_PERMISSION) {
                openGallery();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick keeps the previous selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri saved = null;
        if (requestCode == REQUEST_CAMERA && mCameraFile != null) {
            // The camera photo is compressed in place: the source and destination paths are the
            // same.
            saved = MediaUtil.compressAndSaveImage(mCameraFile.getPath(), mCameraFile.getPath());
        } else if (requestCode == Constants.FILE_SELECTED && data != null && data.getData() != null) {
            // A picked image is read through its content URI and written to a new output file.
            saved = MediaUtil.compressAndSaveImage(data.getData(), MediaUtil.getOutputMediaFile(Constants.MEDIA_TYPE_IMAGE).getPath(), this);
        }
        // Covers a failed compression, a missing data URI and an unmatched request code, so each
        // of these shows an alert.
        if (saved == null) {
            DialogUtility.showAlert(this, getString(R.string.error), getString(R.string.something_went_wrong));
            return;
        }
        // The saved URI's path becomes the upload file, and the same URI shows the preview.
        mSelectedFile = new File(saved.getPath());
        mBinding.addImgInner.setImageURI(saved);
    }

    private void upload() {
        // The type is checked before the photo, so with neither set only the type alert shows.
        if (TextUtils.isEmpty(mSelectedDocType)) {
            DialogUtility.showAlert(this, "", "Please select a document type.");
        } else if (mSelectedFile == null) {
            DialogUtility.showAlert(this, "", "Please add a photo of the document.");
        } else {
            mPresenter.postSelectedFile(mSelectedFile, mSelectedDocType);
        }
    }

    @Override
    public void onSuccess(List<DocumentTypes> documentTypes) {
        // A null list keeps the names already loaded.
        if (documentTypes == null) {
            return;
        }
        // For example, types A and B become the array A, B, indexed the same as the dialog rows.
        mDocumentTypes = new String[documentTypes.size()];
        for (int i = 0; i < documentTypes.size(); i++) {
            mDocumentTypes[i] = documentTypes.get(i).getDocumentType();
        }
    }

    @Override
    public void onFileUploadSuccess(ForgetPasswordResponse response) {
        // Boolean.TRUE.equals treats a null isSuccess as failure without unboxing it.
        if (response != null && Boolean.TRUE.equals(response.getIsSuccess())) {
            EventBus.getDefault().post(new DocumentListRefreshEvent());
            Toast.makeText(this, "Document uploaded", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            DialogUtility.showAlert(this, getString(R.string.error), getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void showProgress() {
        mBinding.progressRelLyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mBinding.progressRelLyt.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorCode) {
        // Hidden first because an error can end the upload call while the overlay is showing.
        mBinding.progressRelLyt.setVisibility(View.GONE);
        // For example, 503 shows the server-error text, while 404 ends the session through
        // Util.handleSessionOut; codes below 401 fall to the last branch.
        if (errorCode >= 500 && errorCode < 600) {
            DialogUtility.showAlert(this, getString(R.string.error), getString(R.string.code_500_and_above));
        } else if (errorCode >= 401 && errorCode < 500) {
            Util.handleSessionOut(this);
        } else {
            // Here the code itself is passed to getString as a string resource id.
            DialogUtility.showAlert(this, getString(R.string.error), getString(errorCode));
        }
    }

    @Override
    public void showNoNetworkError() {
        // The upload call shows progress before its network check, so it is hidden here.
        mBinding.progressRelLyt.setVisibility(View.GONE);
        DialogUtility.showAlert(this, getString(R.string.no_network_title), getString(R.string.no_network_error));
    }
}
