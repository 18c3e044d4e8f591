/*
 * Reads the phone numbers from the device contacts, sends them to the friends endpoint and lists
 * the users it returns. setUp shows an adapter over the still-empty contactsList with true as its
 * flag, then starts the lookup. The reply refills that same list and installs a new adapter with
 * false. The static follow method stands apart and uses no fragment state.
 */
package com.zalvolia.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.adapters.ContactsAdapter;
import com.zalvolia.databinding.FragmentContactsBinding;
import com.zalvolia.modelclasses.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the people among the phone's contacts who have an account, found by their mobile
 * numbers, with a follow button on each row. Opened from the onboarding contact sync (key 1206).
 */
public class ContactsFragment extends Fragment {

    private FragmentContactsBinding binding;
    /**
     * Created with the fragment and only cleared and refilled afterwards, so every adapter is
     * handed this same list object.
     */
    private ArrayList<User> contactsList = new ArrayList<>();

    public static Fragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacts, container, false);
        setUp();
        return binding.getRoot();
    }

    private void setUp() {
        binding.contactsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contactsRecyclerView.setAdapter(new ContactsAdapter(getActivity(), true, contactsList));
        findContactsWithAccounts(readContactNumbers());
    }

    /**
     * The phone numbers of all contacts, digits only (a leading + is kept), without repeats.
     */
    private List<String> readContactNumbers() {
        List<String> numbers = new ArrayList<>();
        // Only the NUMBER column is requested, so it is column 0 below, and try-with-resources
        // closes the cursor even when reading throws.
        try (Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number == null) continue;
                // Strips spaces, dashes and brackets: "+1 (555) 010-2030" becomes "+15550102030".
                // Plus signs are kept wherever they appear.
                number = number.replaceAll("[^0-9+]", "");
                // Numbers made only of punctuation end up empty and are dropped. Repeats,
                // including the same number written in two formats, are kept once.
                if (!number.isEmpty() && !numbers.contains(number)) {
                    numbers.add(number);
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return numbers;
    }

    private void findContactsWithAccounts(List<String> numbers) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobileNumbers", numbers);
        APIClient.getAPIService().getFriends("Bearer " + PrefUtils.getInstance().getUserAccessToken(), params, "application/json")
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        // The answer can arrive after the fragment is gone, and isAdded stops the
                        // use of getActivity and the binding in that case.
                        if (!isAdded()) return;
                        // Cleared before parsing, so a failed or non-success reply leaves an empty
                        // list rather than stale rows.
                        contactsList.clear();
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                Gson gson = new Gson();
                                // Gson turns the body back into JSON text so org.json can check
                                // status and data; status must equal success in any letter case.
                                JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));
                                if (jsonObject.optString("status").equalsIgnoreCase("success") && jsonObject.has("data")) {
                                    List<User> users = gson.fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<User>>() {
                                    }.getType());
                                    contactsList.addAll(users);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        binding.contactsRecyclerView.setAdapter(new ContactsAdapter(getActivity(), false, contactsList));
                        if (contactsList.isEmpty()) {
                            Toast.makeText(getActivity(), "None of your contacts are here yet", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        if (!isAdded()) return;
                        // On failure the list is not cleared, so it keeps whatever it held.
                        binding.contactsRecyclerView.setAdapter(new ContactsAdapter(getActivity(), false, contactsList));
                        Toast.makeText(getActivity(), "Something went wrong please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Follows the user, or unfollows when already followed. The row flips its own state, so the
     * answer is not awaited.
     */
    public static void perFromFollowOperation(User user) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", user.getId());
        // The flag sent is the opposite of the user's current is_follow value, so a followed user
        // gets follow=false.
        map.put("follow", !user.isIs_follow());
        APIClient.getAPIService().followFriend("Bearer " + PrefUtils.getInstance().getUserAccessToken(), map, "application/json")
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                    }
                });
    }
}
