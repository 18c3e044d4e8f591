/*
 * Works like the new-post image screen but for a post being edited. It reuses the same layout and
 * exit flow. The done button, the back button and the back key all lead to onBackPressed. That
 * method writes the choice into the shared application object and reopens EditPostActivity. No
 * data arrives through the intent; all input comes from ZalvoliaApplication.
 */
package com.zalvolia.NewPost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.ZalvoliaApplication;
import com.zalvolia.R;
import com.zalvolia.adapters.ImagesAdapter;
import com.zalvolia.customclasses.CustomTextView;

/**
 * Edits the images of the post held in ZalvoliaApplication.postModelEdit. The adapter is built from
 * that shared model, and the remaining selection is written back to it on exit.
 */
public class DeleteSelectedPostImages extends AppCompatActivity {
    private ImagesAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycler_view_images_list;
    private CustomTextView go_back, done_images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_selected_images);
        inItViews();
    }

    private void inItViews(){
        recycler_view_images_list = findViewById(R.id.recycler_view_images_list);
        go_back = findViewById(R.id.go_back);
        done_images = findViewById(R.id.done_images);
        loadData();
    }

    private void loadData() {
        linearLayoutManager = new LinearLayoutManager(DeleteSelectedPostImages.this, LinearLayoutManager.VERTICAL,false);
        recycler_view_images_list.setLayoutManager(linearLayoutManager);
        // Requires postModelEdit to be set before this screen opens, since the adapter is built
        // from it.
        mAdapter = new ImagesAdapter(ZalvoliaApplication.getInstance().postModelEdit, DeleteSelectedPostImages.this);
        recycler_view_images_list.setAdapter(mAdapter);
        clickListeners();
    }

    private void clickListeners(){

        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        done_images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent navigate = new Intent(DeleteSelectedPostImages.this, EditPostActivity.class);
        // Set before EditPostActivity starts, so that screen can check it when it opens.
        ZalvoliaApplication.getInstance().showImagesList = true;
        // Overwrites the post's media with only the images still selected, so deselected images
        // are removed from the shared model.
        ZalvoliaApplication.getInstance().postModelEdit.setPostMedia(mAdapter.getAllSelectedImages());
        // Marks the launch as a return from image editing, alongside the showImagesList flag.
        navigate.putExtra("EditPostImages", true);
        // Starts a new EditPostActivity instead of returning a result, and finishes this screen so
        // back does not return to it.
        startActivity(navigate);
        finish();
    }
}
