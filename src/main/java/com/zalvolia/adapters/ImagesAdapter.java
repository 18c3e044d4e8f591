/*
 * Lists the media of a post being edited, read live from the Datum's PostMedium list, and lets
 * each one be removed. Short ids are deleted on the server first and leave the list only after a
 * successful reply. Ids of nine or more digits are dropped locally at once. The same list backs
 * getItemCount, binding and the two getters, so every removal shows up in all of them.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.Datum;
import com.zalvolia.modelclasses.PostMedium;
import com.zalvolia.modelclasses.ResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<String> _imagesList = new ArrayList<>();
    /**
     * The post being edited; its media list is the adapter's data and removals change it in place.
     */
    private Datum _postModelEdit;

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView  images_view;
        ImageView ib_remove;
        TextView ib_filter, ib_crop, imageCountTv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            images_view = itemView.findViewById(R.id.images_view);
            ib_remove = itemView.findViewById(R.id.ib_remove);
            imageCountTv = itemView.findViewById(R.id.imageCountTv);
            ib_filter = itemView.findViewById(R.id.ib_filter);
            ib_crop = itemView.findViewById(R.id.ib_crop);
            // The count badge is hidden once per holder, and nothing in this adapter shows it
            // again.
            imageCountTv.setVisibility(View.GONE);
        }
    }

    public ImagesAdapter(Datum postModelEdit, Context mContext) {
        this.mContext = mContext;
        this._postModelEdit = postModelEdit;
    }

    @Override
    public ImagesAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_image_view, parent, false);
        return new ImagesAdapter.ImageViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            RequestOptions options = new RequestOptions().placeholder(R.drawable.uvv_common_ic_loading_icon).centerCrop().dontAnimate().dontTransform();
            Glide.with(mContext).load(_postModelEdit.getPostMedia().get(position).getUrl()).apply(options).into(imageViewHolder.images_view);
            imageViewHolder.ib_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click uses the row's current position, so a second tap on a row that is
                    // being removed does nothing.
                    int position = imageViewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int id=_postModelEdit.getPostMedia().get(position).getId();
                    System.out.println("======postmodeld"+id);
                   // ids of 9 or more digits are treated as media not yet stored on the server, so they are removed locally
                   if(String.valueOf(id).length()>=9){
                       // Example: id 123456789 has nine digits and is removed here at once; id
                       // 4521 has four and goes to the server.
                       Toast.makeText(mContext,"Post media deleted successfully",Toast.LENGTH_SHORT).show();
                       _postModelEdit.getPostMedia().remove(position);
                       notifyItemRemoved(position);
                       // Rebinds the rows from position on, which have moved up one place.
                       notifyItemRangeChanged(position, _postModelEdit.getPostMedia().size());
                   }else{
                       ApiInterface apiService = APIClient.getAPIService();
                       HashMap<String, Object> map = new HashMap<>();
                       ArrayList<Object> mediaList=new ArrayList<>();
                       // The medium object is kept so the reply can find it again with indexOf
                       // instead of trusting the position it had when tapped.
                       final PostMedium medium = _postModelEdit.getPostMedia().get(position);
                       mediaList.add(medium.getId());
                       // The body holds the post id and a one-element list of media ids, sent with
                       // the stored access token as a Bearer header.
                       map.put("postId",_postModelEdit.getId());
                       map.put("mediaId",mediaList);
                       Call<ResponseModel> call = apiService.deleteSinglePostMedia("Bearer "+ PrefUtils.getInstance().getUserAccessToken(), map,"application/json");
                       call.enqueue(new Callback<ResponseModel>() {
                           @Override
                           public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                               if (response.isSuccessful()) {
                                   // Only a successful HTTP reply whose status reads success, in
                                   // any letter case, removes the item; a failed call or another
                                   // status leaves the list as it is.
                                   if (response.body().getStatus().equalsIgnoreCase("success")) {
                                       try{
                                           // The message is read by turning the body back into
                                           // JSON with Gson. If it has no message field, the
                                           // exception is printed and removal still goes on,
                                           // because that step is outside the try.
                                           Gson gson=new Gson();
                                           String str=gson.toJson(response.body());
                                           JSONObject jobj=new JSONObject(str);
                                           String msg=jobj.getString("message");
                                           Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                                       }catch(Exception e){
                                           e.printStackTrace();
                                       }
                                       // The index is looked up again because other removals may
                                       // have shifted the list while the request was running; -1
                                       // means it is already gone, so nothing is notified.
                                       int index = _postModelEdit.getPostMedia().indexOf(medium);
                                       if (index >= 0) {
                                           _postModelEdit.getPostMedia().remove(index);
                                           notifyItemRemoved(index);
                                           notifyItemRangeChanged(index, _postModelEdit.getPostMedia().size());
                                       }
                                   }
                               }
                           }
                           @Override
                           public void onFailure(Call<ResponseModel> call, Throwable t) {
                           }
                       });

                   }

                }


            });
        }
    }



    /**
     * Appends the URL of each current medium to _imagesList and returns that list.
     */
    public ArrayList<String> getSelectedImages() {
        for (PostMedium postMedium : _postModelEdit.getPostMedia()) {
            _imagesList.add(postMedium.getUrl());
        }
        return _imagesList;
    }
    /**
     * Returns the live media list, so the caller sees later removals, and changes made through it
     * affect this adapter.
     */
    public List<PostMedium> getAllSelectedImages(){
        return _postModelEdit.getPostMedia();
    }

    @Override
    public int getItemCount() {
        return _postModelEdit.getPostMedia().size();
    }


}
