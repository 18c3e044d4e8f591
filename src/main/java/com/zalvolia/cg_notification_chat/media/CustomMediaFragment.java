/*
 * Lets the user pick files from the device's MediaStore in a three-column grid, limited to 5 items
 * (counting media passed in as already present) and 30 MB in total. setUp builds the query from
 * the picker option and starts LoadMediaFromDevice, which queries off the main thread and hands
 * its rows to onPostExecute to rebuild the adapter. click and longPressed toggle a row, keep
 * selectedItems in step with the rows' isSelect flags, and call updateData, which recomputes count
 * and size and updates the HelperActivity title and done menu. sendSelectedGalleryFiles returns
 * the selection as the activity result.
 */
package com.zalvolia.cg_notification_chat.media;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.constants.Permission;
import com.zalvolia.cg_notification_chat.generic.EmptyDataAdapter;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.media.adapter.CustomMediaAdapter;
import com.zalvolia.cg_notification_chat.media.constants.MediaType;
import com.zalvolia.cg_notification_chat.media.interfaces.ICustomMediaAdapter;
import com.zalvolia.cg_notification_chat.media.models.GalleryFile;
import com.zalvolia.cg_notification_chat.media.models.Media;
import com.zalvolia.cg_notification_chat.utils.Logger;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.FragmentGallaryBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomMediaFragment extends Fragment implements IFragment,ICustomMediaAdapter {
    private FragmentGallaryBinding customMediaBinding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Rows from the last load, in grid order; onPostExecute replaces this list, and adapter
     * positions index into it.
     */
    List<GalleryFile> list=new ArrayList<>();
    /**
     * Files chosen so far, matched to rows by id. The list is seeded from the arguments and sent
     * back as the result.
     */
    public List<GalleryFile> selectedItems=new ArrayList<>();
    /**
     * Picker option read by addPickerType: 1 images, 2 audio, 3 video, 4 documents, and any other
     * value images plus videos.
     */
    public  int mediaPickedOption=1;
    CustomMediaAdapter customMediaAdapter;

    /**
     * Number of selected files, cached by updateData; click and longPressed compare it with the
     * 5-item limit.
     */
    int count=0;
    /**
     * Byte total of the selected files' size strings, recomputed by updateData.
     */
    long size=0;
    /**
     * Set by refresh so the next load auto-selects its first row, which is the newest file; the
     * load clears it again.
     */
    public boolean isPick=false;
    public String cameraMediaName=null;
    /**
     * Set during a load when that auto-selection is refused, then reported once and cleared in
     * onPostExecute.
     */
    public boolean isSizeLimitExceed=false;
    public boolean isCountLimitExceed=false;
    /**
     * Latest started load, kept so onDestroy can cancel it.
     */
    private AsyncTask loadMediaFromDevice;

    /**
     * Selection clause for the store query; doInBackground switches to the pdf/doc/docx query when
     * this is null.
     */
    String fetchQuery=null;

    /**
     * Number of items passed in as MediaList. They take slots from the 5-item limit, so 2 existing
     * items leave 3 to pick.
     */
    int existingMedia=0;

    /**
     * Both lists are cast to ArrayList for the Bundle, so each must be an ArrayList or null.
     */
    public static CustomMediaFragment newInstance(List<GalleryFile> selectedItems,List<Media> availableItems,int mediaPickedOption) {
        CustomMediaFragment fragment = new CustomMediaFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("GalleryFileList", (ArrayList<? extends Parcelable>) selectedItems);
        args.putParcelableArrayList("MediaList", (ArrayList<? extends Parcelable>) availableItems);
        args.putInt("Type",mediaPickedOption);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing Type falls back to option 1, images.
            mediaPickedOption=getArguments().getInt("Type",1);
            selectedItems = getArguments().getParcelableArrayList("GalleryFileList");
            // A missing list becomes empty, so later size, add and loop calls work.
            if(selectedItems==null)
                selectedItems=new ArrayList<>();
            if(getArguments().getParcelableArrayList("MediaList")!=null) {
                // Only the size of this list is kept; a null or empty list leaves existingMedia at
                // 0.
                List<Media> availabise = getArguments().getParcelableArrayList("MediaList");
                if(availabise!=null&&availabise.size()>0)
                    existingMedia=availabise.size();
                Logger.d("Existed media size",existingMedia+"");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        customMediaBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_gallary,container,false);
        setUp();
        return customMediaBinding.getRoot();
    }

    private void setUp(){
        // fetchQuery must be set before the load starts, because doInBackground reads it.
        addPickerType(mediaPickedOption);
        customMediaBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity(),3));
        loadMediaFromDevice=new LoadMediaFromDevice().execute();
    }

    /**
     * Runs on the UI thread because an AsyncTask must be started from the main thread. isPick
     * makes this load auto-select the newest file, subject to the count and size limits.
     */
    public void refresh(){
        activity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPick=true;
                loadMediaFromDevice=new LoadMediaFromDevice().execute();
            }
        });
    }
    /**
     * Rebuilds fetchQuery from the current mediaPickedOption before loading again, so a changed
     * option takes effect. Unlike refresh, it selects nothing by itself.
     */
    public void reload(){
        activity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addPickerType(mediaPickedOption);
                loadMediaFromDevice=new LoadMediaFromDevice().execute();
            }
        });
    }

    /**
     * Example: option 3 gives the clause media_type = 3, which matches video rows.
     */
    private void addPickerType(int mediaPickedOption){
        switch (mediaPickedOption){
            case 1:
                fetchQuery=MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                break;
            case 2:
                fetchQuery=MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
                break;
            case 3:
                fetchQuery=MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                break;
            case 4:
                // Documents are queried by mime type instead
                fetchQuery=null;
                break;
            default:
                fetchQuery=MediaStore.Files.FileColumns.MEDIA_TYPE + " = " +MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE+" OR "+
                        MediaStore.Files.FileColumns.MEDIA_TYPE + " = " +MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
    }

    /**
     * Casts the host to HelperActivity, so any other host activity throws ClassCastException here
     * and in updateData.
     */
    @Override
    public void changeTitle(String title) {
        ((HelperActivity)activity()).changeTitle(title);
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), customMediaBinding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }


    /**
     * With rows, shows the 3-column grid and a new CustomMediaAdapter that calls back into this
     * fragment. With a null or empty list, shows a single-column EmptyDataAdapter message instead;
     * customMediaAdapter is only assigned in the first case.
     */
    public void updateAdapter(){
        if(list!=null&&list.size()>0){
            customMediaBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity(),3));
            customMediaBinding.recyclerView.setAdapter(customMediaAdapter= new CustomMediaAdapter(activity().getApplicationContext(),list,this));
        }
        else {
            customMediaBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity()));
            customMediaBinding.recyclerView.setAdapter(new EmptyDataAdapter(activity(),"Media items are not available",R.drawable.no_data_available,1));
        }
    }


    /**
     * Toggles one row's selection, and both limits only block selecting, never deselecting. The
     * size check refuses a file when the current total is at most 31457280 bytes (30 × 1024 ×
     * 1024) and adding the file would reach that value. For example, a total of 31,000,000 plus a
     * 500,000-byte file gives 31,500,000, which is refused.
     */
    @Override
    public void click(GalleryFile galleryFile,int position) {

        Logger.d("Count",count+"");
        Logger.d("Gallery File",galleryFile.getName());

        if(size<=31457280L&&!galleryFile.isSelect&&(size+Long.parseLong(galleryFile.size))>=31457280L){
            showSnackBar("You can select upto 30 MB",2);
            return;
        }

        // Existing media count toward the limit: with existingMedia 2 and count 3 the limit is
        // reached, and the message reads "You can select 3 items only".
        if((count+existingMedia==5)&&!galleryFile.isSelect){
            showSnackBar("You can select "+(5-existingMedia)+" items only",2);
            return;
        }
        // Flips the flag on the list entry itself and redraws only that cell.
        list.get(position).isSelect=!galleryFile.isSelect;
        customMediaAdapter.notifyItemChanged(position);

        // An id already in selectedItems means this tap deselects. Returning right after remove
        // stops the for-each from stepping through a modified list, which would throw
        // ConcurrentModificationException.
        for(GalleryFile model:selectedItems) {
            if(model.id==galleryFile.id) {
                selectedItems.remove(model);
                updateData();
                return;
            }
        }

        // A new id is added and the title updated. When the SinglePick intent extra is set, the
        // selection is returned at once.
        selectedItems.add(list.get(position));
        updateData();
        if(activity().getIntent().getBooleanExtra("SinglePick",false)){
            sendSelectedGalleryFiles();
        }
    }

    /**
     * Applies the same limits, toggle and SinglePick handling as click, so a long press selects or
     * deselects just like a tap.
     */
    @Override
    public void longPressed(GalleryFile galleryFile, int position) {
        Logger.d("Count",count+"");
        Logger.d("Gallery File",galleryFile.name);

        if(size<=31457280L&&!galleryFile.isSelect&&(size+Long.parseLong(galleryFile.size))>=31457280L){
            showSnackBar("You can select upto 30 MB",2);
            return;
        }

        if((count+existingMedia==5)&&!galleryFile.isSelect){
            showSnackBar("You can select "+(5-existingMedia)+" items only",2);
            return;
        }

        list.get(position).isSelect=!galleryFile.isSelect;
        customMediaAdapter.notifyItemChanged(position);

        for(GalleryFile model:selectedItems) {
            if(model.id==galleryFile.id) {
                selectedItems.remove(model);
                updateData();
                return;
            }
        }

        selectedItems.add(list.get(position));
        updateData();
        if(activity().getIntent().getBooleanExtra("SinglePick",false)){
            sendSelectedGalleryFiles();
        }
    }

    /**
     * The result depends only on typeFile: one fixed type per MediaType, with image/jpeg as the
     * fallback. The mime argument is not read.
     */
    private String getMimeType(String mime,MediaType typeFile){
        if(typeFile==MediaType.AUDIO)
            return "audio/mp3";
        else if(typeFile==MediaType.VIDEO){
            return "video/mp4";
        }else if(typeFile==MediaType.IMAGE){
            return "image/jpeg";
        }else if(typeFile==MediaType.FILE){
            return "doc/pdf";
        }
        return "image/jpeg";
    }


    /**
     * Sums the size strings of selectedItems directly instead of using the cached size, because it
     * runs in doInBackground before updateData has run for this load. Returns true when that sum
     * plus the file reaches 31457280 bytes; a size string that is not a whole number throws
     * NumberFormatException.
     */
    public boolean checkSizeLimit(GalleryFile galleryFile){
        long value=0;
        for(int i=0;i<selectedItems.size();i++){
            value+=Long.parseLong(selectedItems.get(i).size);
        }
        if(value+Long.parseLong(galleryFile.size)>=31457280L)
            return true;
        else return false;
    }


    /**
     * Recomputes count and size from scratch on each call; for example, files of 1000, 2000 and
     * 3000 bytes give count 3, size 6000 and the title "3 Selected". The done menu item is shown
     * only while something is selected, and only when HelperActivity has it set.
     */
    public void updateData(){
        if(selectedItems!=null&&selectedItems.size()>0){
            count=0;
            size=0;
            for(int i=0;i<selectedItems.size();i++){
                count++;
                size+=Long.parseLong(selectedItems.get(i).size);
            }
            Logger.d("Total Size",size+"");
            Logger.d("Count",count+"");
            changeTitle(  count != 0 ? count + " Selected" : "Media");
            if(((HelperActivity)activity()).menuDone!=null)
                ((HelperActivity)activity()).menuDone.setVisible(count != 0 ? true : false);
        }
        else {
            count=0;
            size=0;
            changeTitle("Media");
            if(((HelperActivity)activity()).menuDone!=null)
                ((HelperActivity)activity()).menuDone.setVisible(false);
        }
    }
    /**
     * Puts the selection under GalleryFileList, sets RESULT_OK and finishes the activity;
     * selectedItems must be an ArrayList for the cast. An empty selection only shows a snackbar.
     */
    public void sendSelectedGalleryFiles(){
        if(selectedItems!=null&&selectedItems.size()>0){
            Intent returnIntent = new Intent(activity(), HelperActivity.class);
            returnIntent.putParcelableArrayListExtra("GalleryFileList", (ArrayList<? extends Parcelable>) selectedItems);
            activity().setResult(Activity.RESULT_OK,returnIntent);
            activity().finish();
        }else {
            showSnackBar("Something Went Wrong", 2);
        }
    }

    /**
     * An inner class, so it reads and writes the fragment's fields (fetchQuery, isPick,
     * selectedItems and the limit flags) from its background thread.
     */
    public class LoadMediaFromDevice extends AsyncTask<Void,Void,List<GalleryFile>>{
        List<GalleryFile> result;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            result=new ArrayList<>();
            // The progress bar stays visible until onPostExecute hides it.
            customMediaBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<GalleryFile> doInBackground(Void... voids) {
            Cursor cursor;
            String selection;
            // The column order fixes the cursor indices read below: 0 id, 2 size, 3 media type, 4
            // mime type, 5 path, 6 title.
            String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.MediaColumns.DATA,
                    MediaStore.Files.FileColumns.TITLE,MediaStore.Files.FileColumns.DURATION
            };
            // Without both storage permissions nothing is queried and an empty list is returned,
            // which shows the empty-data view.
            if(Utility.checkPermissionRequest(Permission.READ_STORAGE,activity())&&Utility.checkPermissionRequest(Permission.WRITE_STORAGE,activity())) {
                if(fetchQuery==null){
                    // Documents are matched by the mime types for pdf, doc and docx, one per
                    // placeholder in the selection.
                    String[] mimeTypes = {MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx")};
                    selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                            + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?"
                            + " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?";
                    // Sorted newest first by DATE_ADDED, so row 0 is the most recently added file,
                    // which the isPick branch relies on.
                    cursor = activity().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                            selection, mimeTypes,MediaStore.Files.FileColumns.DATE_ADDED+" DESC");
                }
                else {
                    cursor = activity().getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                            fetchQuery, null, MediaStore.Files.FileColumns.DATE_ADDED+" DESC");
                }
                for (int index=0;index<cursor.getCount();index++){
                    cursor.moveToPosition(index);
                    Uri uri=null;
                    Uri uriThumbnailUri = null;
                    // MediaStore media type 0 gets a generic files URI, 1 an image URI, 2 an audio
                    // URI and 3 a video URI. Images and videos also get a thumbnail URI; any other
                    // value leaves both URIs null.
                    if(cursor.getString(3).equals("0")){
                        uri=Uri.withAppendedPath(MediaStore.Files.getContentUri("external"),cursor.getInt(0)+"");
                    }else if(cursor.getString(3).equals("1")){
                        uri=Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,cursor.getInt(0)+"");
                        uriThumbnailUri=Uri.withAppendedPath(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,cursor.getInt(0)+"");
                    }else if(cursor.getString(3).equals("2")){
                        uri=Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,cursor.getInt(0)+"");
                    }else if(cursor.getString(3).equals("3")){
                        uri=Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,cursor.getInt(0)+"");
                        uriThumbnailUri=Uri.withAppendedPath(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,cursor.getInt(0)+"");
                    }


                    GalleryFile galleryFile = new GalleryFile();
                    galleryFile.id=cursor.getInt(0);
                    // The name comes from the TITLE column (index 6), not from DISPLAY_NAME.
                    galleryFile.name=cursor.getString(6);
                    // Any media type other than 0, 1 or 2 is treated as VIDEO.
                    galleryFile.mediaType=(cursor.getString(3).equals("0"))? MediaType.FILE : (cursor.getString(3).equals("1"))? MediaType.IMAGE : (cursor.getString(3).equals("2"))? MediaType.AUDIO : MediaType.VIDEO ;
                    galleryFile.mimeType=getMimeType(cursor.getString(4),galleryFile.mediaType);
                    galleryFile.uri=uri;
                    String path=cursor.getString(5);
                    // The caption is the part after the last slash, so /sdcard/DCIM/a.jpg gives
                    // a.jpg; a path without a slash is kept whole.
                    galleryFile.caption=path.substring(path.lastIndexOf("/") + 1);
                    galleryFile.thumbnailUri=uriThumbnailUri;
                    // A null size becomes the string 51200, so the Long.parseLong calls on size
                    // always get a number.
                    galleryFile.size=(cursor.getString(2)==null)?"51200":cursor.getString(2);
                    galleryFile.dataFilePath=path;

                    // Only the first row is auto-selected, once per refresh. It is refused when
                    // selected plus existing items already make 5, or when checkSizeLimit says it
                    // would reach the size limit; the flag that gets set is reported in
                    // onPostExecute.
                    if(index==0&&isPick){
                        if(selectedItems.size()+existingMedia==5){
                            isCountLimitExceed=true;
                        }
                        else {
                            if (checkSizeLimit(galleryFile))
                                isSizeLimitExceed = true;
                            else
                                selectedItems.add(galleryFile);
                        }
                        isPick=false;
                    }

                    // Marks rows whose id is already selected, so selections survive a reload of
                    // the grid.
                    if(selectedItems!=null&&selectedItems.size()>0) {
                        for(int i=0;i<selectedItems.size();i++) {
                            if(galleryFile.id==selectedItems.get(i).id) {
                                galleryFile.isSelect=true;
                                break;
                            }
                        }
                    }
                    Logger.d("SIZE ",galleryFile.size);

                    result.add(galleryFile);

                }
                if(cursor!=null&&!cursor.isClosed())
                    cursor.close();
                return result;
            }
            return new ArrayList<>();
        }

        /**
         * Back on the main thread, this replaces the list, rebuilds the adapter and recomputes
         * count and title. It then shows each pending limit message once and clears its flag, so
         * later loads don't repeat it.
         */
        @Override
        protected void onPostExecute(List<GalleryFile> list) {
            customMediaBinding.progressBar.setVisibility(View.GONE);
            CustomMediaFragment.this.list=list;
            updateAdapter();
            updateData();
            if(isSizeLimitExceed){
                showSnackBar("You can select upto 30 MB",2);
                isSizeLimitExceed=false;
            }
            if(isCountLimitExceed){
                showSnackBar("You can select 5 items only",2);
                isCountLimitExceed=false;
            }
        }
    }


    /**
     * Cancelling with interruption keeps a running load from reaching onPostExecute, which would
     * touch views of a destroyed fragment; a cancelled AsyncTask calls onCancelled instead.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loadMediaFromDevice!=null)
            loadMediaFromDevice.cancel(true);
    }
}
