/*
 * Shows a row of placeholder tiles built from drawable resource ids. Tapping any tile opens the
 * gallery picker for images, or first asks for PermissionUtils.PERMISSIONS. onActivityResult then
 * runs a pipeline: a single picked file is compressed if large and sent to the cropper, the crop
 * result goes to ImageFilterActivity, and the filtered image's real path is added to the
 * application-wide filesArrayProduct list. When several files are picked, they are added to that
 * list directly. onActivityResult is a plain method of an adapter, not an Activity override, so it
 * only runs when the host activity passes its results to it.
 */
package com.zalvolia.cooldeals.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.NewPost.GalleyViewActivity;
import com.zalvolia.NewPost.ImageFilterActivity;
import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.Utils.Constants;
import com.zalvolia.Utils.PermissionUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.theartofdev.edmodo.cropper.CropImage;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private android.app.Activity activity;
    private int[] coolDealsList;
    /**
     * Created on first use by showProgressDialog and reused for every later call.
     */
    private ProgressDialog progressDialog;

    public ImageSelectionAdapter(Activity context, int[] coolDealsList) {
        this.activity = context;
        this.coolDealsList = coolDealsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_cool_deals_view_pager_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {

        if (holders instanceof ViewHolder) {

            ViewHolder holder = (ViewHolder) holders;
            // Each entry is a drawable resource id, and it is set as the tile's background, not as
            // its image source.
            int dummyImage = coolDealsList[position];

            holder.imgCategory.setBackgroundResource(dummyImage);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 12 matches the gallery case in onActivityResult. The permission
                    // result comes back to the activity under code 101, and the tile must be
                    // tapped again after permission is granted.
                    if (PermissionUtils.hasPermissions(activity, PermissionUtils.PERMISSIONS)) {
                        Intent imageIntent = new Intent(activity, GalleyViewActivity.class);
                        imageIntent.putExtra("type", "image");
                        imageIntent.putExtra("form", "form_cool_deals");
                        activity.startActivityForResult(imageIntent, 12);
                    } else {
                        ActivityCompat.requestPermissions(activity,
                                PermissionUtils.PERMISSIONS, 101);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return coolDealsList == null ? 0 : coolDealsList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            imgCategory = itemView.findViewById(R.id.imageView);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result that is not OK, such as a cancelled picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // crop result
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The cropped image's path goes to ImageFilterActivity as "imageURL", and
                    // Constants.TYPE is set before it starts. Request code 5 routes its result to
                    // the next case.
                    final CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    Intent filterIntent = new Intent(activity, ImageFilterActivity.class);
                    filterIntent.putExtra("imageURL", resultUri.getPath());
                    Constants.TYPE = 1;
                    activity.startActivityForResult(filterIntent, 5);
                    break;

                // filter result
                case 5:
                    if (data != null) {
                        // The filter returns the path as "imageURL". It is parsed as a Uri and
                        // resolved to a file path before being stored.
                        String imagePath = data.getStringExtra("imageURL");
                        String url = Utils.getRealPathFromURI(Uri.parse(imagePath), activity);
                        ZalvoliaApplication.getInstance().filesArrayProduct.add(url);
                        loadImageListAdapter();
                    }
                    break;

                // settings result
                case 11:
                    if (data != null) {
                        data.getBooleanExtra("IsSettingsDone", false);
                    }
                    break;

                // gallery selection result
                case 12:
                    if (data != null) {
                        if (data.hasExtra("SelectedFiles")) {
                            ArrayList<String> aImageList
                                    = new ArrayList<>(data.getStringArrayListExtra("SelectedFiles"));
                            // Only a single selection is compressed and cropped. A multiple
                            // selection skips both steps.
                            if (aImageList.size() == 1) {
                                String uri = aImageList.get(0);
                                File f = new File(aImageList.get(0));
                                // Size in KiB by integer division. Compression runs above 40000: a
                                // 50,000,000-byte file gives 48828 and is compressed, while
                                // 40,000,000 bytes gives 39062 and goes straight to cropping.
                                long length = f.length() / 1024;
                                System.out.println("========length" + length);
                                if (length > 40000) {
                                    try {
                                        showProgressDialog("Loading...");
                                        // Compression runs synchronously inside this call. It
                                        // limits the image to 612 by 816 as a JPEG at quality 100
                                        // and writes a new file, which the cropper then opens.
                                        File compressedImageFile = new Compressor(activity)
                                                .setMaxWidth(612)
                                                .setMaxHeight(816)
                                                .setQuality(100)
                                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                                .compressToFile(f);

                                        if (compressedImageFile.getPath() != null) {
                                            // The dialog is dismissed here on success; if
                                            // compression throws IOException it is dismissed in the
                                            // catch block and the original image is cropped.
                                            dismissProgress();
                                        }
                                        // The cropper is started on the activity, and its result
                                        // arrives under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                                        CropImage.activity(Uri.fromFile(new File(compressedImageFile.getPath())))
                                                .setInitialCropWindowPaddingRatio(0).start(activity);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        dismissProgress();
                                        CropImage.activity(Uri.fromFile(new File(uri)))
                                                .setInitialCropWindowPaddingRatio(0).start(activity);
                                    }
                                } else {
                                    CropImage.activity(Uri.fromFile(new File(uri)))
                                            .setInitialCropWindowPaddingRatio(0).start(activity);
                                }
                            } else {
                                // The extra is read again instead of reusing aImageList, and each
                                // path is added unprocessed.
                                for (String s : data.getStringArrayListExtra("SelectedFiles")) {
                                    ZalvoliaApplication.getInstance().filesArrayProduct.add(s);
                                }
                            }
                            // Called for both single and multiple picks. For a single pick, the
                            // image only joins the list later, once the filter result arrives.
                            loadImageListAdapter();
                        }
                    }
                    break;
            }
        }
    }

    public void loadImageListAdapter() {
    }

    /**
     * The dialog cannot be cancelled, so only dismissProgress closes it.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when no dialog exists or it is already hidden, so it can be called more
        // than once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
