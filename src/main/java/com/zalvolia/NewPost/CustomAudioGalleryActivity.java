/*
 * Lists the device's music files in a searchable list for picking an audio track. onCreate fills
 * songsList from the MediaStore and hands it to AudioAdapter. The search box narrows what the
 * adapter shows without changing songsList. The toolbar's navigation button and the back key share
 * one listener: the first press leaves search mode and a later press closes the screen.
 */
package com.zalvolia.NewPost;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.adapters.AudioAdapter;
import com.zalvolia.modelclasses.AudioFilesModel;

import java.util.ArrayList;

public class CustomAudioGalleryActivity extends AppCompatActivity {
    private Toolbar audioToolBar;
    private AudioAdapter audioAdapter;
    private RecyclerView mAudioRecyclerView;
    private RelativeLayout searchLayout, headerLayout;
    private ImageView searchImg, searchClearImg;
    private EditText searchEdt;
    private TextView noFilesFoundTv;
    /**
     * Kept in a field so onBackPressed can run the same handler as the toolbar button.
     */
    private View.OnClickListener navigationClick;

    /**
     * The full, unfiltered result of the MediaStore query; songsSearchFilter reads from it but
     * never changes it.
     */
    private ArrayList<AudioFilesModel> songsList = new ArrayList<>();
    private String TAG = "CustomAudioGallery";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_audio_gallery);

        audioToolBar = findViewById(R.id.audioToolbar);
        mAudioRecyclerView = findViewById(R.id.audioFilesRecyclerView);
        searchLayout = findViewById(R.id.search_layout);
        headerLayout = findViewById(R.id.search_header_layout);
        searchImg = findViewById(R.id.is_audio_search_img);
        searchClearImg = findViewById(R.id.ic_search_clear_img);
        searchEdt = findViewById(R.id.AudioSearchEdt);
        noFilesFoundTv = findViewById(R.id.noMP3FilesTv);

        mAudioRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The list must be filled before the adapter is built so that the first layout shows the
        // query result.
        getTotalSongs();
        audioAdapter = new AudioAdapter(songsList, CustomAudioGalleryActivity.this);
        mAudioRecyclerView.setAdapter(audioAdapter);

        audioToolBar.setNavigationOnClickListener(navigationClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden header means search mode is active; any other state is treated as
                // normal browsing.
                if(headerLayout.getVisibility() == View.GONE){
                    // Clearing the text fires the TextWatcher, which calls songsSearchFilter with
                    // an empty string and so restores every song before search mode is hidden.
                    searchEdt.setText("");
                    searchLayout.setVisibility(View.GONE);
                    headerLayout.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null){
                        imm.hideSoftInputFromWindow(searchEdt.getApplicationWindowToken(), 0);
                    }
                }else{
                    finish();
                }
            }
        });

        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the header for the search bar; navigationClick reverses this swap.
                headerLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                searchEdt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null){
                    imm.showSoftInputFromInputMethod(searchEdt.getApplicationWindowToken(), 0);
                }
            }
        });

        searchClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdt.setText("");
            }
        });

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the box holds text, including text that is
                // only spaces.
                if (charSequence.length() == 0)
                    searchClearImg.setVisibility(View.GONE);
                else
                    searchClearImg.setVisibility(View.VISIBLE);
                // Trimmed before filtering, so "  rock " searches for "rock"; an all-space entry
                // becomes "" and matches every song.
                songsSearchFilter(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Checked once at creation; after that, songsSearchFilter controls this view's visibility.
        if(songsList.size() > 0){
            noFilesFoundTv.setVisibility(View.GONE);
        }else{
            noFilesFoundTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
       // Back behaves like the toolbar's navigation button: it first closes search mode and only
       // exits on a second press.
       navigationClick.onClick(audioToolBar);
    }

    private void getTotalSongs() {
        songsList.clear();
        ContentResolver contentResolver = getContentResolver();
        // Only shared external storage is queried, so audio held elsewhere on the device is not
        // listed.
        Uri songUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST
        };
        // Keeps only rows the MediaStore flags as music.
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        String sortOrder = MediaStore.Audio.Media.TITLE + " ASC";
        Cursor cursor = contentResolver.query(songUri, projection, selection, null, sortOrder);

        while (cursor.moveToNext()){
            AudioFilesModel model = new AudioFilesModel();
            // Column indexes follow the projection order: 1 is TITLE, 2 is DATA (the file path), 4
            // is DURATION and 5 is ARTIST.
            model.setSongName(cursor.getString(1));
            // The duration column is read as a string, unchanged from the MediaStore's millisecond
            // value.
            model.setSongDuration(cursor.getString(4));
            model.setSongPath(cursor.getString(2));
            String songArtist = cursor.getString(5);
            model.setSongArtist(songArtist);
            songsList.add(model);
        }
        cursor.close();
    }

    /**
     * Builds a fresh match list from songsList on each call, so the previous filter never narrows
     * the next one.
     */
    public void songsSearchFilter(String searchText){
        Log.i(TAG, "contactSearchFilter Called, searchText: " + searchText);
        ArrayList<AudioFilesModel> filterNames = new ArrayList<>();
        for (AudioFilesModel item : songsList) {
            // A song matches on a case-insensitive substring of its title or artist; "BEA" matches
            // the title "Beat It". An empty search text matches every item.
            if (item.getSongName().toLowerCase().contains(searchText.toLowerCase()) || item.getSongArtist().toLowerCase().contains(searchText.toLowerCase())) {
                filterNames.add(item);
            }
        }
        // Guards the call in case text changes arrive before the adapter exists.
        if(audioAdapter != null){
            audioAdapter.filterList(filterNames);
        }
        // Shows the empty-state text instead of the list when nothing matches.
        if(filterNames.size() > 0){
            if(noFilesFoundTv != null) {
                noFilesFoundTv.setVisibility(View.GONE);
            }
            mAudioRecyclerView.setVisibility(View.VISIBLE);
        }else{
            if(noFilesFoundTv != null) {
                noFilesFoundTv.setVisibility(View.VISIBLE);
            }
            mAudioRecyclerView.setVisibility(View.GONE);
        }
    }
}
