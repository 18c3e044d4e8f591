/*
 * Lets the user review the images picked for a new post and keep only some of them. The picked
 * paths arrive in the "filesArray" extra. The done button, the back button and the back key all
 * run onBackPressed. That method starts NewPostActivity with the adapter's remaining selection and
 * the draft text, then closes this screen.
 */
package com.zalvolia.NewPost;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.adapters.ImagesPostAdapter;
import com.zalvolia.customclasses.CustomTextView;

import java.util.ArrayList;

public class DeleteSelectedNewPostImages extends AppCompatActivity {
    private ImagesPostAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recycler_view_images_list;
    /**
     * Stays empty if the intent carries no "filesArray" extra, so the list then shows nothing.
     */
    private ArrayList<String> filesArrays = new ArrayList<>();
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
        if(getIntent() != null && getIntent().getSerializableExtra("filesArray") != null){
            // Unchecked cast: the extra is assumed to be a serialized list of path strings.
            filesArrays = (ArrayList<String>) getIntent().getSerializableExtra("filesArray");
        }
        // Runs after filesArrays is set so the adapter is built with the received paths.
        loadData();
    }

    private void loadData() {
        linearLayoutManager = new LinearLayoutManager(DeleteSelectedNewPostImages.this, LinearLayoutManager.VERTICAL,false);
        recycler_view_images_list.setLayoutManager(linearLayoutManager);
        // The adapter owns the selection state; onBackPressed reads the result back from it.
        mAdapter = new ImagesPostAdapter(filesArrays, DeleteSelectedNewPostImages.this);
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
        Intent navigate = new Intent(DeleteSelectedNewPostImages.this, NewPostActivity.class);
        // Returns the adapter's selected images, not the original array, so deselected images are
        // dropped from the post.
        navigate.putExtra("filesArrayFromList", mAdapter.getSelectedImages());
        // Carries the draft text through this screen; an empty string is sent if none was
        // received.
        navigate.putExtra("postText", getIntent().hasExtra("postText") ? getIntent().getStringExtra("postText") : "");
        // Opens a new NewPostActivity with the results in extras rather than returning a result,
        // then finishes this screen so it is not left on the back stack.
        startActivity(navigate);
        finish();
    }
}
