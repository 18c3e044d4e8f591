/*
 * Lets the user choose people they follow to tag in a post, then hands the chosen ids and names
 * back to the activity that started it. getFriends loads a first page into friendsList, which the
 * adapter reads by reference; scrolling to the last row calls loadNextPage to append more, and
 * typing replaces the list with server search results. Selection lives in taggedFriends, seeded
 * from the starting intent, and in the index-aligned pair selectedList and selectedListNames,
 * which are filled as rows are bound or tapped. The send button returns them through setResult.
 */
package com.zalvolia.NewPost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.interfaces.ApiInterface;
import com.zalvolia.modelclasses.FollowersResponse;
import com.zalvolia.modelclasses.FriendsModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagFriendsActivity extends AppCompatActivity {

    private Toolbar audioToolBar;
    private FloatingActionButton sendButton;
    private RecyclerView mFriendsRecyclerView;
    private FriendsAdapter friendsAdapter;
    private RelativeLayout searchLayout;
    private RelativeLayout headerLayout;
    private EditText searchEdt;
    private ImageView searchImg;
    /**
     * The adapter is constructed with this same list object, so clears and appends here reach the
     * screen once notifyDataSetChanged runs, until filterList gives the adapter a different list.
     */
    private ArrayList<FriendsModel> friendsList = new ArrayList<>();
    private TextView noFilesFoundTv;
    private ImageView searchClearImg;
    private String TAG=TagFriendsActivity.class.getSimpleName();
    /**
     * Kept parallel with selectedListNames: index i of one matches index i of the other, and
     * removeItem deletes the same index from both, so every add must go to both lists.
     */
    private ArrayList<Integer> selectedList=new ArrayList<>();
    private ArrayList<String> selectedListNames=new ArrayList<>();
    /**
     * Starts empty so that taps can add to it when the caller passes no extra; onCreate replaces
     * it with the caller's list when one is given.
     */
    private ArrayList<Integer> taggedFriends=new ArrayList<>();
    /**
     * Blocks a second page request while one is in flight; the scroll listener sets it and both
     * callbacks of loadNextPage clear it.
     */
    private boolean isLoading=false;
    private RelativeLayout loadingView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_friends);
        audioToolBar =  findViewById(R.id.audioToolbar);
        sendButton = findViewById(R.id.sendButton);
        mFriendsRecyclerView =  findViewById(R.id.audioFilesRecyclerView);
        searchLayout = findViewById(R.id.search_layout);
        headerLayout = findViewById(R.id.search_header_layout);
        searchImg =  findViewById(R.id.is_audio_search_img);
        searchClearImg =  findViewById(R.id.ic_search_clear_img);
        searchEdt =  findViewById(R.id.AudioSearchEdt);
        noFilesFoundTv =  findViewById(R.id.noMP3FilesTv);
        loadingView = findViewById(R.id.loadingView);
        // set your desired color
        Window window = this.getWindow();
        // Clearing the translucent flag and adding the bar-background flag is needed for
        // setStatusBarColor below to take effect; the light status bar flag makes the bar's icons
        // dark.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ) ;
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

       mFriendsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The extra must hold a serializable list of Integer ids, since it is cast unchecked;
        // without the extra, the empty list from the field initializer stays.
        if(getIntent().hasExtra("taggedFriends")){
            taggedFriends=(ArrayList<Integer>) getIntent().getSerializableExtra("taggedFriends");
        }
        // Runs before the adapter exists, which is why getFriends checks friendsAdapter for null;
        // its network reply arrives later on the main thread, after the adapter below is set.
        getFriends();
        friendsAdapter = new FriendsAdapter(friendsList);
        mFriendsRecyclerView.setAdapter(friendsAdapter);

        audioToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header is hidden only while search is open. Clearing the text here fires the
                // TextWatcher, which reloads the first page; otherwise finish leaves without
                // setResult, so the caller gets a cancelled result.
                if(headerLayout.getVisibility() == View.GONE){
                    searchEdt.setText("");
                    searchLayout.setVisibility(View.GONE);
                    headerLayout.setVisibility(View.VISIBLE);
                    InputMethodManager inputMethodManager = (InputMethodManager) TagFriendsActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if(inputMethodManager != null){
                        inputMethodManager.hideSoftInputFromWindow(searchEdt.getApplicationWindowToken(), 0);

                    }

                }
                else {
                    finish();
                }
            }
        });

        // Swaps the header for the search field and focuses it so typing goes straight into the
        // search.
        searchImg.setOnClickListener(view -> {
                headerLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                searchEdt.requestFocus();

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if(inputMethodManager != null){
                    inputMethodManager.showSoftInputFromInputMethod(searchEdt.getApplicationWindowToken(), 0);

                }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dataIntent = new Intent();
                // The caller reads the selected ids and the names under these two keys. The ids
                // are taggedFriends, which also holds the friends passed in whose rows were never
                // bound; the names are only those of the bound rows.
                dataIntent.putExtra("TaggedFriends", taggedFriends);
                dataIntent.putExtra("TaggedFriendsNames", selectedListNames);
                // The intent carries both lists as they stand at the time of the tap; later
                // changes in this activity do not matter once finish runs.
                setResult(Activity.RESULT_OK, dataIntent);
                finish();
            }
        });

        searchClearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdt.setText("");
            }
        });

        mFriendsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pages only when scrolling down and only while the search box is empty, because
                // search results are a separate list that offsets must not count. Example: with 20
                // rows loaded, last visible position 19 equals size minus 1 and a request with
                // offset 20 goes out.
                if(dy>0){
                    LinearLayoutManager linearLayoutManager=(LinearLayoutManager)recyclerView.getLayoutManager();
                    if(!isLoading && linearLayoutManager!=null && searchEdt.getText().length()==0){
                        if(linearLayoutManager!=null &&
                                linearLayoutManager.findLastVisibleItemPosition()==friendsList.size()-1){
                            loadNextPage();
                            // Set after the request is queued; the callbacks run later on the main
                            // thread, so they always see it set and clear it.
                            isLoading=true;
                        }
                    }
                }

            }
        });

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a request. Emptying the box reloads the first page of follows
                // and hides the clear icon; any other text runs a server search.
                if(editable.toString().length()==0){
                    getFriends();
                    searchClearImg.setVisibility(View.GONE);
                }else{
                    getFriendsBySearch(editable.toString());
                    searchClearImg.setVisibility(View.VISIBLE);
                }

            }
        });


    }

    /**
     * Asks for the next 20 follows, using the current list size as the offset, and appends the
     * reply. Example: after two full pages the size is 40, so offset 40 fetches rows 40 to 59. The
     * loading view shows until either callback hides it.
     */
    private void loadNextPage() {

        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String,Object> followerListMap=new HashMap<>();
        followerListMap.put("type", "follows");
        followerListMap.put("usedFor", "tag");
        followerListMap.put("offset", friendsList.size());
        followerListMap.put("limit", 20);
        loadingView.setVisibility(View.VISIBLE);
        Call<FollowersResponse> followerListResponseCall = apiService.getFollowerList("application/json", "Bearer "  + PrefUtils.getInstance().getUserAccessToken(), followerListMap);
        followerListResponseCall.enqueue(new Callback<FollowersResponse>() {
            @Override
            public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
                isLoading=false;
                loadingView.setVisibility(View.GONE);
                FollowersResponse followersResponse=response.body();
                // Retrofit gives a null body for non-2xx replies; these and non-success statuses
                // leave the list as it was.
                if(followersResponse==null || !followersResponse.getStatus().equalsIgnoreCase("success")){
                    return;
                }
                // An empty page appends nothing, so scrolling to the last row again repeats the
                // same offset.
                if(followersResponse.getData()!=null && followersResponse.getData().size()>0){
                    for(int i=0;i<followersResponse.getData().size();i++){
                        friendsList.add(followersResponse.getData().get(i));
                    }
                    friendsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<FollowersResponse> call, Throwable t) {
                isLoading=false;
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the server for up to 50 followed people matching the text and swaps the whole list for
     * them.
     */
    private void getFriendsBySearch(String text) {

        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String,Object> followerListMap=new HashMap<>();
        followerListMap.put("text", text);
        // Each search starts from the first match, as its results replace the whole list.
        followerListMap.put("offset", 0);
        followerListMap.put("limit", 50);
        Call<FollowersResponse> followerListResponseCall = apiService.getFollowerListBySearch("application/json", "Bearer "  + PrefUtils.getInstance().getUserAccessToken(), followerListMap);
        followerListResponseCall.enqueue(new Callback<FollowersResponse>() {
            @Override
            public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
                FollowersResponse followersResponse=response.body();
                // Only a non-null body with a non-success status returns early; a null body goes
                // on, clears the list and shows the empty-state text.
                if(followersResponse!=null && !followersResponse.getStatus().equalsIgnoreCase("success")){
                    return;
                }
                friendsList.clear();


                if(followersResponse!=null && followersResponse.getData()!=null && followersResponse.getData().size()>0){
                    if(noFilesFoundTv!=null){
                        noFilesFoundTv.setVisibility(View.GONE);
                    }
                    mFriendsRecyclerView.setVisibility(View.VISIBLE);
                    for(int i=0;i<followersResponse.getData().size();i++){
                        friendsList.add(followersResponse.getData().get(i));
                    }

                    // Visibility here follows taggedFriends, while the adapter's bind and tap
                    // handlers follow selectedList.
                    if (taggedFriends != null && taggedFriends.size() > 0){
                        sendButton.show();
                    }else {
                        sendButton.hide();
                    }
                    friendsAdapter.notifyDataSetChanged();
                }else{
                    if(noFilesFoundTv!=null){
                        noFilesFoundTv.setVisibility(View.VISIBLE);
                    }
                    mFriendsRecyclerView.setVisibility(View.GONE);
                }
               // Makes a final decision on the empty-state text from the list size alone, after
               // either branch above.
               if(friendsList.size()>0){
                noFilesFoundTv.setVisibility(View.GONE);
            }else{
                noFilesFoundTv.setVisibility(View.VISIBLE);
            }

            }

            // A failed search leaves the list and views as they were.
            @Override
            public void onFailure(Call<FollowersResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Reloads the first page from scratch. The list is cleared and the adapter told first, so old
     * rows vanish before the reply arrives.
     */
    private void getFriends() {
        friendsList.clear();
        if(friendsAdapter!=null){
            friendsAdapter.notifyDataSetChanged();
        }
        ApiInterface apiService = APIClient.getAPIService();
        HashMap<String,Object> followerListMap=new HashMap<>();
        followerListMap.put("type", "follows");
        followerListMap.put("usedFor", "tag");
        // The list was cleared just above, so this offset is always 0.
        followerListMap.put("offset", friendsList.size());
        followerListMap.put("limit", 20);
        Call<FollowersResponse> followerListResponseCall = apiService.getFollowerList("application/json", "Bearer "  + PrefUtils.getInstance().getUserAccessToken(), followerListMap);
        followerListResponseCall.enqueue(new Callback<FollowersResponse>() {
            @Override
            public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
                FollowersResponse followersResponse=response.body();
                if(followersResponse==null || !followersResponse.getStatus().equalsIgnoreCase("success")){
                    return;
                }

                if(followersResponse.getData()!=null && followersResponse.getData().size()>0){
                    if(noFilesFoundTv!=null){
                        noFilesFoundTv.setVisibility(View.GONE);
                    }
                    mFriendsRecyclerView.setVisibility(View.VISIBLE);
                    for(int i=0;i<followersResponse.getData().size();i++){
                        friendsList.add(followersResponse.getData().get(i));
                    }
                    if (taggedFriends != null && taggedFriends.size() > 0){
                        sendButton.show();
                    }else {
                        sendButton.hide();
                    }
                    friendsAdapter.notifyDataSetChanged();
                }else{
                    if(noFilesFoundTv!=null){
                        noFilesFoundTv.setVisibility(View.VISIBLE);
                    }
                    mFriendsRecyclerView.setVisibility(View.GONE);
                }
               if(friendsList.size()>0){
                noFilesFoundTv.setVisibility(View.GONE);
            }else{
                noFilesFoundTv.setVisibility(View.VISIBLE);
            }

            }

            @Override
            public void onFailure(Call<FollowersResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Filters the loaded rows locally by a case-insensitive substring of the full name; "ann"
     * matches "Joanna". The adapter is given the new list, so later loads into friendsList do not
     * reach it until the adapter is handed that list again.
     */
    public void songsSearchFilter(String searchText) {
        Log.i(TAG, "contactSearchFilter Called, searchText: " + searchText);
        ArrayList<FriendsModel> localListInToFilter = new ArrayList<>();

        for (FriendsModel changeLogModel : friendsList ) {
            if(changeLogModel.getFullName().toLowerCase().contains(searchText.toLowerCase())){
                localListInToFilter.add(changeLogModel);
            }
        }

        if(friendsAdapter!=null){
            friendsAdapter.filterList(localListInToFilter);
        }
        if(localListInToFilter.size()>0){
            if(noFilesFoundTv!=null){
                noFilesFoundTv.setVisibility(View.GONE);
            }
            mFriendsRecyclerView.setVisibility(View.VISIBLE);
        }else{
            if(noFilesFoundTv!=null){
                noFilesFoundTv.setVisibility(View.VISIBLE);
            }
            mFriendsRecyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * Shows each person with a checkbox and taps toggle their selection; it reads and writes the
     * activity's selection lists directly.
     */
    class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * The constructor replaces this initial list with the caller's list object.
         */
        ArrayList<FriendsModel> friendsList=new ArrayList<>();

        public FriendsAdapter(ArrayList<FriendsModel> friendsList) {
            this.friendsList = friendsList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view; // inflate your layout and pass it to view holder

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_audio_list, parent, false);
            return new FriendsViewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof FriendsViewholder) {
                FriendsViewholder viewholder = (FriendsViewholder) holder;
                FriendsModel friendsModel=friendsList.get(position);
                // Rows are recycled, so every field below is set on each bind, including empty
                // values.
                viewholder.selectionCheckBox.setVisibility(View.VISIBLE);
                viewholder.friendNameTv.setText(friendsModel.getFullName());
                // Shows the number of mutual friends, for example three entries give "3 Mutual
                // Friends"; the text is cleared otherwise so a recycled row keeps no old count.
                ArrayList<?> mutualFriednsModelArrayList=friendsModel.getMutualFriedns();
                if(mutualFriednsModelArrayList!=null && mutualFriednsModelArrayList.size()>0){
                    viewholder.songArtistTv.setText(mutualFriednsModelArrayList.size()+" Mutual Friends");
                }else{
                    viewholder.songArtistTv.setText("");
                }

                // The placeholder shows until the image loads, or stays if the URL gives nothing.
                Glide.with(getApplicationContext()).load(friendsModel.getImageUrl())
                        .placeholder(R.drawable.ic_empty_prifile_pic)
                        .apply(Utility.getRequestOptions())
                        .into(viewholder.friendImg);


                // This checked state is overwritten by the tagged check just below, so the box
                // ends up checked exactly when the id is in taggedFriends.
                if(selectedList.contains(friendsModel.getId())){
                    viewholder.selectionCheckBox.setChecked(true);
                }else{
                    viewholder.selectionCheckBox.setChecked(false);
                }

                // Friends passed in by the caller are merged into selectedList only when their row
                // is bound. A pre-tagged friend who never scrolls into view stays in taggedFriends,
                // which the send button returns.
                if(taggedFriends!=null && taggedFriends.contains(friendsModel.getId())){
                    // rebinding must not add the same friend twice
                    if(!selectedList.contains(friendsModel.getId())){
                        selectedList.add(friendsModel.getId());
                        selectedListNames.add(friendsModel.getFullName());
                    }
                    viewholder.selectionCheckBox.setChecked(true);
                }else{
                    viewholder.selectionCheckBox.setChecked(false);
                }

                // Each bind sets a new listener that captures this row's friendsModel, so a
                // recycled view acts on the person it now shows.
                viewholder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(selectedList.contains(friendsModel.getId())){
                            removeItem(friendsModel.getId());
                            // Casting to Integer calls remove(Object), which removes the id value;
                            // an int argument would remove by index instead.
                            taggedFriends.remove((Integer) friendsModel.getId());
                            viewholder.selectionCheckBox.setChecked(false);
                        }else{
                            selectedList.add(friendsModel.getId());
                            selectedListNames.add(friendsModel.getFullName());
                            taggedFriends.add(friendsModel.getId());
                            viewholder.selectionCheckBox.setChecked(true);
                        }
                        // selectedList is never null here; the button shows while at least one
                        // person is selected.
                        if (selectedList != null && selectedList.size() > 0){
                            sendButton.show();
                        }else {
                            sendButton.hide();
                        }
                    }
                });

                // Binding also updates the button, so pre-tagged friends show it as soon as their
                // rows appear.
                if(selectedList!=null && selectedList.size()>0){
                    sendButton.show();
                }else{
                    sendButton.hide();
                }
            }
        }
        @Override
        public int getItemCount() {
            // Counts whichever list the adapter holds now, which filterList can change.
            return friendsList.size();
        }

        /**
         * Replaces the list reference rather than copying into it, and redraws every row.
         */
        public void filterList(ArrayList<FriendsModel> filteredArrayList) {
            friendsList = filteredArrayList;
            notifyDataSetChanged();
        }

        /**
         * Caches the row's views from adapter_audio_list so binding avoids repeated lookups.
         */
        class FriendsViewholder extends RecyclerView.ViewHolder {
            CheckBox selectionCheckBox;
            TextView friendNameTv,songArtistTv;
            LinearLayout parentLayout;
            ImageView friendImg;

            public FriendsViewholder(@NonNull View itemView) {
                super(itemView);
                friendNameTv= itemView.findViewById(R.id.song_name_tv);
                songArtistTv= itemView.findViewById(R.id.song_artists_tv);
                parentLayout= itemView.findViewById(R.id.parentLayout);
                friendImg= itemView.findViewById(R.id.userFriendImg);
                selectionCheckBox= itemView.findViewById(R.id.selectionCheckBox);
            }
        }
    }

    /**
     * Removes the first entry with this id from selectedList and the name at the same index,
     * keeping the two lists aligned; an absent id changes nothing.
     */
    private void removeItem(int idToRemove) {
        for(int i=0; i<selectedList.size(); i++) {
            // The Integer from the list unboxes against the int, so values are compared rather
            // than object identity.
            if(selectedList.get(i) == idToRemove) {
                selectedList.remove(i);
                selectedListNames.remove(i);
                break;
            }
        }
    }
}
