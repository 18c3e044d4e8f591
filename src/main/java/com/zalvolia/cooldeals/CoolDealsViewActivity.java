/*
 * Shows one deal that it loads from the server by the id passed in the launching intent, and lets
 * the viewer contact its owner or, when the server grants write access, edit or delete it.
 * onCreate reads the extras, and initViews looks up the views, wires the handlers and starts the
 * fetch. The fetch callback stores the deal JSON in responseObject and passes it to updateUI,
 * which fills the fixed views and then, by categoryId, calls one bind method that rebuilds
 * linearDynamicDataView row by row through bindLabelData and bindAddressView. The contact and edit
 * handlers read responseObject, so they can only act on deal data once a fetch has succeeded. The
 * deal is fetched again in onRestart and when the editor returns RESULT_OK, and a successful
 * delete finishes the screen with RESULT_OK.
 */
package com.zalvolia.cooldeals;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvolia.NewPost.PostCoolDealActivityNew;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.CustomFontTextView;
import com.zalvolia.Utils.DefensiveURLSpan;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.activities.HelperActivity;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.customclasses.CalloutLink;
import com.zalvolia.customclasses.Hashtag;
import com.zalvolia.modelclasses.PostMedium;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoolDealsViewActivity extends AppCompatActivity {

    private Context context;
    private ProgressBar progressBar;
    private ImageView imgBack, imgUser;
    private LinearLayout linearProfileView;
    private MaterialTextView tvUserSymbol, tvUserName, tvTimeStamp, tvTitle, tvCategory, tvContact, tvEdit, tvDelete;
    private CustomFontTextView tvDescription;
    private LinearLayout linearDynamicDataView, linearSelfLayout, linearAddress;
    private MaterialTextView tvMapHeading, tvMapData, tvDescriptionLabel;
    private LinearLayout linearMoreOptions;
    private RecyclerView recyclerView;
    /**
     * Deal JSON from the last successful fetch, null until then. The contact and edit handlers
     * read it, and bindPropertiesData and bindVehiclesData read subcategoryId from it rather than
     * from their argument, so it has to be set before updateUI runs.
     */
    private JSONObject responseObject;
    /**
     * Both come from the intent extras and stay 0 when the intent has no "dealId". categoryId
     * picks the bind method in updateUI: 1 to 9 each have one, and any other value adds no extra
     * rows. It is also sent with every status request.
     */
    private int dealId = 0, categoryId = 0;
    /**
     * Descriptions longer than this many characters are cut, and a "..See More" link is added; the
     * visible part is seeMoreLimit - 2 characters long.
     */
    private int seeMoreLimit = 300;
    /**
     * address is sent as is in the status request body. A viewStatus equal to "unread", ignoring
     * case, sends status "1" when the screen opens. Both stay null when the extras are absent.
     */
    private String address, viewStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cool_deas_view_data);

        try {
            context = CoolDealsViewActivity.this;
            Intent intent = getIntent();
            // Extras are only read when "dealId" is present; otherwise every id stays 0 and the
            // fetch asks for deal 0.
            if (intent != null && intent.hasExtra("dealId")) {
                dealId = intent.getIntExtra("dealId", 0);
                categoryId = intent.getIntExtra("categoryId", 0);
                address = intent.getStringExtra("address");
                viewStatus = intent.getStringExtra("viewStatus");
            }
            // initViews has to run after setContentView so that findViewById finds the views; it
            // also starts the network requests.
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        try {
            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            imgBack = (ImageView) findViewById(R.id.imgBack);
            imgUser = (ImageView) findViewById(R.id.imgUser);
            linearProfileView = (LinearLayout) findViewById(R.id.linearProfileView);
            tvUserSymbol = (MaterialTextView) findViewById(R.id.tvUserSymbol);
            tvCategory = (MaterialTextView) findViewById(R.id.tvCategory);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            tvUserName = (MaterialTextView) findViewById(R.id.tvUserName);
            tvTimeStamp = (MaterialTextView) findViewById(R.id.tvTimeStamp);
            tvTitle = (MaterialTextView) findViewById(R.id.tvTitle);
            tvDescription = (CustomFontTextView) findViewById(R.id.tvDescription);

            tvContact = (MaterialTextView) findViewById(R.id.tvContact);
            tvEdit = (MaterialTextView) findViewById(R.id.tvEdit);
            tvDelete = (MaterialTextView) findViewById(R.id.tvDelete);
            linearDynamicDataView = (LinearLayout) findViewById(R.id.linearDynamicDataView);
            linearSelfLayout = (LinearLayout) findViewById(R.id.linearSelfLayout);
            linearAddress = (LinearLayout) findViewById(R.id.linearAddress);
            tvMapHeading = (MaterialTextView) findViewById(R.id.tvMapHeading);
            tvMapData = (MaterialTextView) findViewById(R.id.tvMapData);
            tvDescriptionLabel = (MaterialTextView) findViewById(R.id.tvDescriptionLabel);
            linearMoreOptions = (LinearLayout) findViewById(R.id.linearMoreOptions);

            // Status "1" is sent once per open, and only when the launcher marked the deal unread.
            // It is enqueued before the fetch, so both requests run at the same time and share the
            // progress bar.
            if (!TextUtils.isEmpty(viewStatus) && viewStatus.equalsIgnoreCase("unread")) {
                sendStatusToServer("1");
            }
            getCoolDealsDataFromServer(dealId);
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        CoolDealsViewActivity.this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Delete only goes through the confirmation dialog; the request itself is sent from
            // that dialog's Yes button.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConfirmationDialog();
                }
            });

            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The editor gets the current deal as a JSON string and is started with
                        // request code 123, which onActivityResult checks before refetching. If no
                        // deal has loaded yet, responseObject.toString() throws, the catch below
                        // absorbs it, and nothing opens.
                        Intent intent = new Intent(context, PostCoolDealActivityNew.class);
                        intent.putExtra("updateData", true);
                        intent.putExtra("dealId", dealId);
                        intent.putExtra("responseObject", responseObject.toString());
                        startActivityForResult(intent, 123);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            tvContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Status "3" is sent on every tap, before the contact type is checked and
                        // even when no contact detail is found.
                        sendStatusToServer("3");
                        // getKeyData returns "" for a missing key or JSON null, and the checks
                        // below also reject a value that is the text "null". If responseObject is
                        // still null, getKeyData throws a NullPointerException, and the outer
                        // catch turns it into the "Contact Details Not Found!" toast.
                        String contactType = getKeyData(responseObject, "contactType");
                        // contactType must be "Call", "Email" or "Zalvolia Chat", compared without
                        // regard to case. Any other non-empty value does nothing.
                        if (!TextUtils.isEmpty(contactType) && !contactType.equalsIgnoreCase("null")) {
                            if (contactType.equalsIgnoreCase("Call")) {
                                try {
                                    String phone = getKeyData(responseObject, "ownerPhone");
                                    if (!TextUtils.isEmpty(phone) && !phone.equalsIgnoreCase("null")) {
                                        // ACTION_DIAL only opens the dialer with the number filled
                                        // in and does not place the call. For example, ownerPhone
                                        // "12345" becomes "tel:12345".
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(context, "Contact Details Not Found!", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (contactType.equalsIgnoreCase("Email")) {
                                try {
                                    String gmail = getKeyData(responseObject, "ownerEmail");
                                    if (!TextUtils.isEmpty(gmail) && !gmail.equalsIgnoreCase("null")) {
                                        // Using ACTION_VIEW with a mailto: URI lets whichever
                                        // installed mail app handles that scheme open it with the
                                        // address filled in.
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("mailto:" + gmail));
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(context, "Mail Details Not Found!", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (contactType.equalsIgnoreCase("Zalvolia Chat")) {
                                try {
                                    String msgLink = getKeyData(responseObject, "messangerLink");
                                    if (TextUtils.isEmpty(msgLink) || msgLink.equalsIgnoreCase("null")) {
                                        Toast.makeText(context, "Chat Details Not Found!", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Toast.makeText(context, "Contact Details Not Found!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Contact Details Not Found!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the given status for this deal together with categoryId, dealId and address. The
     * response is only used to hide the progress bar, so success and failure look the same on
     * screen. The statuses used are "1" on opening an unread deal and "3" on a contact tap.
     */
    private void sendStatusToServer(String status) {

        try {
            // The bar is shown here and hidden by the callbacks of either request. The data fetch
            // never shows it itself.
            progressBar.setVisibility(View.VISIBLE);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("categoryId", categoryId);
            jsonObject.addProperty("dealId", dealId);
            jsonObject.addProperty("status", status);
            // addProperty with a null String stores JSON null, so the body is still built when the
            // intent carried no "address".
            jsonObject.addProperty("address", address);

            // The auth header is "Bearer " followed by the stored access token. The call is
            // enqueued, and Retrofit on Android delivers the callbacks on the main thread, so they
            // can change views directly.
            APIClient.getAPIService().sendReadStatusToServer("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json", jsonObject).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * Fetches the deal by id, keeps it in responseObject and renders it through updateUI. It is
     * called from initViews, onRestart and onActivityResult, and each call rebuilds the screen
     * from the new data.
     */
    private void getCoolDealsDataFromServer(int dealId) {

        try {
            APIClient.getAPIService().getCoolDealsDataByDealId("Bearer " + PrefUtils.getInstance().getUserAccessToken(), "application/json", dealId).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The screen only changes when the code is 200 and Utility.isSuccessfully
                    // accepts the body; any other response leaves the screen as it was.
                    if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                        // The Gson tree is written back to text and parsed again with org.json,
                        // because every reader on this screen works on JSONObject.
                        String data = new Gson().toJson(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String status = jsonObject.getString("status");
                            // A response has to pass both isSuccessfully and this status check,
                            // which ignores case.
                            if (status.equalsIgnoreCase("success")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                // getJSONObject throws when "data" is missing or is not an object,
                                // and the catch below handles that. An empty object leaves
                                // responseObject and the screen unchanged.
                                if (dataObject != null && dataObject.length() > 0) {
                                    try {
                                        // This has to be assigned before updateUI, because the
                                        // bind methods read subcategoryId from responseObject.
                                        responseObject = dataObject;
                                        updateUI(dataObject);
                                        progressBar.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the fixed views in order, then the image strip, then the category rows. Only
     * JSONException is caught here, so a missing "updated_at" or "additionalInfo" object stops the
     * method at that step and leaves the later views as they were.
     */
    private void updateUI(JSONObject dataObject) {

        try {
            progressBar.setVisibility(View.GONE);

            Log.d("=========objectTAG", dataObject.toString());
            String userName = getKeyData(dataObject, "ownerName");
            if (!TextUtils.isEmpty(userName) && !userName.equalsIgnoreCase("null")) {
                // Only the first letter is capitalised: "dealer" becomes "Dealer". A missing,
                // empty or "null" name shows "Unknown User" instead.
                userName = userName.substring(0, 1).toUpperCase() + userName.substring(1);
            } else {
                userName = "Unknown User";
            }
            tvUserName.setText(userName);
            final String ownerId = getKeyData(dataObject, "ownerId");
            final String userRole = getKeyData(dataObject, "userRole");
            // The role decides which HelperActivity screen opens. The id extra is keyed "userId"
            // for role "USER" and "UserId" otherwise. The role comparison is case-sensitive, so an
            // empty or differently cased role takes the second branch.
            linearProfileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(context, HelperActivity.class);
                        if (userRole.equals("USER")) {
                            i.putExtra("fragment_key", 1103);
                            i.putExtra("userId", ownerId);
                        } else {
                            i.putExtra("fragment_key", 1201);
                            i.putExtra("UserId", ownerId);
                        }
                        context.startActivity(i);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            applyProfilePicture(getKeyData(dataObject, "userImage"));
            // getJSONObject throws JSONException when "updated_at" is absent or is not an object,
            // and that ends updateUI through its catch.
            JSONObject dateObject = dataObject.getJSONObject("updated_at");
            if (dateObject != null && dateObject.length() > 0) {
                try {
                    // Only the first 19 characters of "date" are passed to Utils.getDateStamp. A
                    // shorter value throws StringIndexOutOfBoundsException, which this
                    // JSONException catch does not take.
                    String dateStamp = Utils.getDateStamp(dateObject.getString("date").substring(0, 19));
                    tvTimeStamp.setText(dateStamp);
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvTimeStamp.setText(" - ");
                }
            } else {
                tvTimeStamp.setText(" - ");
            }
            String category = getKeyData(dataObject, "subcategoryName");
            tvCategory.setText(category);
            String title = getKeyData(dataObject, "subject");
            tvTitle.setText(title);
            String description = getKeyData(dataObject, "description");
            tvDescriptionLabel.setText("Description");

            // implementing show more and show less
            if (description.length() > seeMoreLimit) {
                // For example, a 450-character description shows its first 298 characters followed
                // by "..See More". A description of 300 characters or fewer is shown in full.
                setShowMoreText(description.substring(0, seeMoreLimit - 2), tvDescription, description);
            } else {
                tvDescription.setText(description);
            }

            if (categoryId==6){
                // in case of cabs dont display description label, description set in additional info
                tvDescriptionLabel.setVisibility(View.GONE);
                tvDescription.setVisibility(View.GONE);
            }

            // A missing, null or non-boolean writeAccess counts as false, so by default the viewer
            // layout with the contact button is shown.
            final boolean value = getKeyDataBoolean(dataObject, "writeAccess");
            if (value) {
                linearSelfLayout.setVisibility(View.VISIBLE);
                tvContact.setVisibility(View.GONE);
            } else {
                linearSelfLayout.setVisibility(View.GONE);
                tvContact.setVisibility(View.VISIBLE);
            }

            linearMoreOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The anchor is disabled and enabled again 2000 ms later, so repeated taps
                        // within two seconds don't open several popup menus on top of each other.
                        linearMoreOptions.setEnabled(false);
                        invokeMoreOptionsMenu(linearMoreOptions, value);
                        if (!linearMoreOptions.isEnabled()) {
                            new android.os.Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    linearMoreOptions.setEnabled(true);
                                }
                            },2000);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Images are bound before additionalInfo is read, so the image strip is still set up
            // when additionalInfo is missing.
            updateImages(dataObject);
            // getJSONObject throws when additionalInfo is missing, which ends updateUI here. An
            // empty object calls no bind method, so the rows from an earlier fetch stay in place.
            JSONObject additionalInfo = dataObject.getJSONObject("additionalInfo");
            if (additionalInfo != null && additionalInfo.length() > 0) {

                // Categories 5 and 6 put their addresses inside the dynamic list through
                // bindAddressView, so they skip bindCommonAddress and its fixed address block.
                if (categoryId == 1) {  // properties
                    bindPropertiesData(additionalInfo);
                    bindCommonAddress(dataObject);
                } else if (categoryId == 2) { // electronics
                    bindElectronicsData(additionalInfo);
                    bindCommonAddress(dataObject);
                } else if (categoryId == 3) { // vehicles
                    bindVehiclesData(additionalInfo);
                    bindCommonAddress(dataObject);
                } else if (categoryId == 4) { // mobiles
                    bindMobilesData(additionalInfo);
                    bindCommonAddress(dataObject);
                } else if (categoryId == 5) { // tickets
                    bindTicketsData(additionalInfo);
                } else if (categoryId == 6) { // cabs
                    bindCabsData(additionalInfo, dataObject);
                } else if (categoryId == 7) { // jobs
                    bindJobsData(additionalInfo);
                    bindCommonAddress(dataObject);
                } else if (categoryId == 8) { // furniture
                    bindFurnitureData(additionalInfo);
                    bindCommonAddress(dataObject);
                } else if (categoryId == 9) { // more others
                    bindMoreOthersData(additionalInfo);
                    bindCommonAddress(dataObject);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the text into a SpannableString, which keeps its other spans such as hashtags and
     * mentions. It then replaces each URLSpan with a DefensiveURLSpan that has the same URL, start
     * and end, and sets the result back on the view.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(new DefensiveURLSpan(span.getURL(), false), start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Shows a shortened description with a grey "..See More" suffix. Tapping the suffix replaces
     * the text with fullData through setShowlessText and adds the links again. textToDisplay is
     * the prefix that has already been cut, and the suffix span positions are computed from its
     * length.
     */
    private void setShowMoreText(final String textToDisplay, CustomFontTextView holderMsg, final String fullData) {

        // "..See More" is 10 characters long. With a 298-character prefix the spannable is 308
        // characters, and the clickable and colour spans cover 298 to 308.
        SpannableString ss = new SpannableString(textToDisplay + "..See More");
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                setShowlessText(fullData, (TextView) widget);
                Linkify.addLinks((TextView) widget, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
                // The hashtag pattern is used with an empty scheme, so each link's URL is the
                // matched text itself, for example "#sale".
                Linkify.addLinks((TextView) widget, Pattern.compile("[#]+[A-Za-z0-9-_]+\\b"), "");
                stripUnderlines(((TextView) widget));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Stops the suffix from being drawn underlined like an ordinary link.
                ds.setUnderlineText(false);
            }
        };

        // Hashtag and mention positions are taken from the prefix only, so they always fall inside
        // the bounds of ss.
        ArrayList<int[]> hashtags = getSpans(textToDisplay, '#');
        ArrayList<int[]> mentions = getSpans(textToDisplay, '@');

        setSpanComment(ss, hashtags);
        setSpanUname(ss, mentions);
        // Taps only reach the ClickableSpan on the suffix because LinkMovementMethod is set;
        // without it the suffix does nothing.
        holderMsg.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(holderMsg, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Linkify.addLinks(holderMsg, Pattern.compile("[#]+[A-Za-z0-9-_]+\\b"), "");
        stripUnderlines(holderMsg);

        ss.setSpan(clickableSpan, textToDisplay.length(), ss.length(), 0);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#b2b1b1")), textToDisplay.length(), ss.length(), 0);
        holderMsg.setText(ss);
        // A transparent highlight removes the coloured flash when the suffix is tapped.
        holderMsg.setHighlightColor(Color.TRANSPARENT);
        holderMsg.setTextIsSelectable(true);
    }

    /**
     * Sets the full text with its hashtag and mention spans, then marks web, mail, phone, map and
     * hashtag text as links. The resulting URL spans are then swapped through stripUnderlines. The
     * text stays selectable, as in the shortened form.
     */
    private void setShowlessText(final String textToDisplay, TextView holderMsg) {
        SpannableString ss = new SpannableString(textToDisplay);

        ArrayList<int[]> hashtags = getSpans(textToDisplay, '#');
        ArrayList<int[]> mentions = getSpans(textToDisplay, '@');

        setSpanComment(ss, hashtags);
        setSpanUname(ss, mentions);
        holderMsg.setMovementMethod(LinkMovementMethod.getInstance());
        holderMsg.setText(ss);
        Linkify.addLinks(holderMsg, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        Linkify.addLinks(holderMsg, Pattern.compile("[#]+[A-Za-z0-9-_]+\\b"), "");
        stripUnderlines(holderMsg);
        holderMsg.setTextIsSelectable(true);
    }

    /**
     * Returns the start and end index of each match of the prefix followed by one or more word
     * characters. For "Buy #new now" with '#' it returns the single pair [4, 8]. A prefix with no
     * word character after it, as in "# x", gives no pair. The prefix goes into the regex
     * unescaped, which works for the '#' and '@' used here.
     */
    public ArrayList<int[]> getSpans(String body, char prefix) {

        ArrayList<int[]> spans = new ArrayList<int[]>();
        Pattern pattern = Pattern.compile(prefix + "\\w+");
        Matcher matcher = pattern.matcher(body);
        while (matcher.find()) {
            spans.add(new int[]{matcher.start(), matcher.end()});
        }
        return spans;
    }

    /**
     * Puts one Hashtag span over each [start, end) pair. The pairs have to lie within
     * commentsContent, which holds when they were computed from the same string.
     */
    private void setSpanComment(SpannableString commentsContent, ArrayList<int[]> hashtags) {
        for (int i = 0; i < hashtags.size(); i++) {
            int[] span = hashtags.get(i);
            int hashtagStart = span[0];
            int hashtagEnd = span[1];
            commentsContent.setSpan(new Hashtag(context, false), hashtagStart, hashtagEnd, 0);
        }
    }

    /**
     * Works like setSpanComment but uses CalloutLink spans; it is applied to the '@' matches.
     */
    private void setSpanUname(SpannableString commentsUname, ArrayList<int[]> hashtags) {
        for (int i = 0; i < hashtags.size(); i++) {
            int[] span = hashtags.get(i);
            int hashtagStart = span[0];
            int hashtagEnd = span[1];
            commentsUname.setSpan(new CalloutLink(context, false), hashtagStart, hashtagEnd, 0);
        }
    }


    /**
     * Inflates the owner menu when productFlag, the writeAccess value, is true, and the viewer
     * menu otherwise. The menu is anchored to the given view at its end edge and vertical centre,
     * and the ContextThemeWrapper gives it the MyPopupMenu style.
     */
    private void invokeMoreOptionsMenu(LinearLayout linearAttachmentOption, boolean productFlag) {
        try {

            Activity activity = CoolDealsViewActivity.this;
            ContextThemeWrapper ctw = new ContextThemeWrapper(activity, R.style.MyPopupMenu);
            PopupMenu popupMenu = new PopupMenu(ctw, linearAttachmentOption, Gravity.END | Gravity.CENTER_VERTICAL);
            if (productFlag) {
                popupMenu.getMenuInflater().inflate(R.menu.cool_deals_owners, popupMenu.getMenu());
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.cool_deals_viewers, popupMenu.getMenu());
            }
            popupMenu.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a fully opaque colour whose red, green and blue are each drawn uniformly from 0 to
     * 255, so the fallback avatar tint is different on each call.
     */
    private int getRandomMaterialColor() {
        getResources().getColor(R.color.colorAccent);
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

    }

    /**
     * With a usable URL, Glide loads the image circle-cropped with every disk cache level, and the
     * letter view is hidden. Otherwise the circle drawable is shown with a random tint and the
     * letter view is made visible. The colour filter is cleared on the URL path because an earlier
     * fallback may have tinted the same view before a refetch.
     */
    private void applyProfilePicture(String url) {
        if (!TextUtils.isEmpty(url) && !url.equalsIgnoreCase("null")) {

            Glide.with(context).
                    load(url).
                    apply(RequestOptions.circleCropTransform()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(imgUser);
            imgUser.setColorFilter(null);
            tvUserSymbol.setVisibility(View.GONE);
        } else {
            imgUser.setImageResource(R.drawable.circle);
            tvUserSymbol.setVisibility(View.VISIBLE);
            imgUser.setColorFilter(getRandomMaterialColor());
        }
    }


    /**
     * Adds the property rows in call order; a blank value adds no row. The bedroom, furnishing,
     * construction status and bathroom rows are left out when subcategoryId is 3, which the
     * comment below names plots.
     */
    private void bindPropertiesData(JSONObject dataObject) {
        try {

            // Each bind method clears linearDynamicDataView first, so a refetch in onRestart or
            // after editing replaces the rows instead of adding a second set.
            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            bindLabelData("price", getKeyData(dataObject, "price"), 1);

            // subcategoryId is read from responseObject, not from additionalInfo. An empty or
            // non-numeric value throws NumberFormatException, the catch below takes it, and only
            // the price row is left.
            if (Integer.parseInt(getKeyData(responseObject, "subcategoryId")) != 3) {
                // if not equals to plots then show add details
                bindLabelData("bedRooms", getKeyData(dataObject, "bedRooms"), 1);
                bindLabelData("furnishing", getKeyData(dataObject, "furnishing"), 1);
                bindLabelData("constructionStatus", getKeyData(dataObject, "constructionStatus"), 1);
                bindLabelData("bathrooms", getKeyData(dataObject, "bathrooms"), 1);
            }

            bindLabelData("listedBy", getKeyData(dataObject, "listedBy"), 1);
            bindLabelData("dealStartDate", getKeyData(dataObject, "dealStartDate"), 1);
            bindLabelData("builtupArea", getKeyData(dataObject, "builtupArea"), 1);
            bindLabelData("maintanaceCharges", getKeyData(dataObject, "maintanaceCharges"), 1);
            bindLabelData("totalFloors", getKeyData(dataObject, "totalFloors"), 1);
            bindLabelData("floorNo", getKeyData(dataObject, "floorNo"), 1);
            // Type 2 uses the wider label layout with no colon; here it is used for the amenities
            // text.
            bindLabelData("amenities", getKeyData(dataObject, "amenities"), 2);
            bindLabelData("facing", getKeyData(dataObject, "facing"), 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindElectronicsData(JSONObject dataObject) {
        try {

            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            bindLabelData("price", getKeyData(dataObject, "price"), 1);
            // Type 3 sets a RatingBar from the value parsed as a float; for example, "4" sets a
            // rating of 4.0.
            bindLabelData("conditionRating", getKeyData(dataObject, "conditionRating"), 3);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds vehicle rows and also replaces the title with brand and model, since this category
     * builds its title from those two fields.
     */
    private void bindVehiclesData(JSONObject dataObject) {
        try {

            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            String brand = getKeyData(dataObject, "brand");
            String model = getKeyData(dataObject, "model");
            // This overwrites the subject set by updateUI. A missing part becomes "", so a brand
            // "Acme" with no model shows "Acme " with a trailing space.
            tvTitle.setText(brand + " " + model);   // set subject data here

            bindLabelData("price", getKeyData(dataObject, "price"), 1);
            bindLabelData("condition", getKeyData(dataObject, "condition"), 3);
            bindLabelData("mileage", getKeyData(dataObject, "mileage"), 1);
            bindLabelData("fuelType", getKeyData(dataObject, "fuelType"), 1);
            bindLabelData("kilometersTravelled", getKeyData(dataObject, "kilometersTravelled"), 1);

            // The suitableFor row is only added for subcategoryId 30. A non-numeric subcategoryId
            // throws here after the earlier rows have been added, so those rows stay.
            if (Integer.parseInt(getKeyData(responseObject, "subcategoryId")) == 30) {
                bindLabelData("suitableFor", getKeyData(dataObject, "suitableFor"), 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindMobilesData(JSONObject dataObject) {
        try {

            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            String brand = getKeyData(dataObject, "brand");
            String model = getKeyData(dataObject, "model");
            // As in bindVehiclesData, the title becomes brand and model, replacing the subject.
            tvTitle.setText(brand + " " + model);

            bindLabelData("price", getKeyData(dataObject, "price"), 1);
            bindLabelData("conditionRating", getKeyData(dataObject, "conditionRating"), 3);
            bindLabelData("includedWith", getKeyData(dataObject, "includedWith"), 1);
            bindLabelData("ram", getKeyData(dataObject, "ram"), 1);
            bindLabelData("rom", getKeyData(dataObject, "rom"), 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the event time row, then two address rows. bindAddressView adds those two rows even
     * when their data is missing, in which case they show " - ".
     */
    private void bindTicketsData(JSONObject dataObject) {
        try {

            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            bindLabelData("eventStartDateTime", getKeyData(dataObject, "eventStartDateTime"), 1);
            bindAddressView("eventAddress", "eventLatitude", "eventLongitude", dataObject);
            bindAddressView("sellerAddress", "sellerLatitude", "sellerLongitude", dataObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dataObject is the additionalInfo object and mainObject is the whole deal. The description
     * comes from mainObject and goes into the dynamic list here, because updateUI hides the usual
     * description views for categoryId 6.
     */
    private void bindCabsData(JSONObject dataObject, JSONObject mainObject) {
        try {
            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            bindAddressView("fromSelectableLocation", "fromLatitude", "fromLongitude", dataObject);
            bindAddressView("toSelectableLocation", "toLatitude", "toLongitude", dataObject);
            bindLabelData("description", getKeyData(mainObject, "description"), 2);
            bindLabelData("price", getKeyData(dataObject, "price"), 1);
            bindLabelData("startDateTime", getKeyData(dataObject, "startDateTime"), 1);
            bindLabelData("vehicleType", getKeyData(dataObject, "vehicleType"), 1);
            bindLabelData("vehicleNumber", getKeyData(dataObject, "vehicleNumber"), 1);
            bindLabelData("colour", getKeyData(dataObject, "colour"), 1);
            bindLabelData("noOfSeats", getKeyData(dataObject, "noOfSeats"), 1);
            bindLabelData("amenities", getKeyData(dataObject, "amenities"), 2);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindJobsData(JSONObject dataObject) {
        try {
            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            bindLabelData("jobType", getKeyData(dataObject, "jobType"), 1);
            bindLabelData("skill", getKeyData(dataObject, "skill"), 1);
            bindLabelData("experience", getKeyData(dataObject, "experience"), 1);
            bindLabelData("joiningPeriod", getKeyData(dataObject, "joiningPeriod"), 1);
            final String validUpto = getKeyData(dataObject, "validUpto");
            bindLabelData("validUpto", validUpto, 1);
            final String webLink=getKeyData(dataObject, "websiteLink");
            // The website row is only added when the link is longer than one character and is not
            // the text "null". It uses the wider layout with blue text.
            if (!TextUtils.isEmpty(webLink) && !webLink.equalsIgnoreCase("null") && webLink.length()>1) {
                View webView = getLayoutInflater().inflate(R.layout.activity_cool_deals_view_labels1, null);
                MaterialTextView tvLabel = (MaterialTextView) webView.findViewById(R.id.tvLabel);
                MaterialTextView tvData = (MaterialTextView) webView.findViewById(R.id.tvData);
                tvLabel.setText("Website Link:");
                tvData.setText(webLink);
                tvData.setTextColor(ContextCompat.getColor(context, R.color.blue));
                tvData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            Uri uri = Uri.parse( "http://www." + webLink );
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                linearDynamicDataView.addView(webView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the same price and condition rating rows as bindElectronicsData.
     */
    private void bindFurnitureData(JSONObject dataObject) {
        try {

            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            bindLabelData("price", getKeyData(dataObject, "price"), 1);
            bindLabelData("conditionRating", getKeyData(dataObject, "conditionRating"), 3);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds price, category and condition rating rows; only the rating uses the RatingBar layout.
     */
    private void bindMoreOthersData(JSONObject dataObject) {
        try {

            if (linearDynamicDataView.getChildCount() > 0) {
                linearDynamicDataView.removeAllViews();
            }

            bindLabelData("price", getKeyData(dataObject, "price"), 1);
            bindLabelData("category", getKeyData(dataObject, "category"), 1);
            bindLabelData("conditionRating", getKeyData(dataObject, "conditionRating"), 3);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one row to linearDynamicDataView when the value is not empty and not the text "null".
     * Type 2 uses the wider layout, type 3 the rating layout, and any other type the standard
     * label layout. The label is built from key, so key must be at least one character long or
     * substring throws and the catch drops the row.
     */
    private void bindLabelData(String key, String value, int type) {
        try {
            if (!TextUtils.isEmpty(value) && !value.equalsIgnoreCase("null")) {

                if (type == 2) {
                    View moreView = getLayoutInflater().inflate(R.layout.activity_cool_deals_view_labels1, null);
                    MaterialTextView tvLabel = (MaterialTextView) moreView.findViewById(R.id.tvLabel);
                    MaterialTextView tvData = (MaterialTextView) moreView.findViewById(R.id.tvData);
                    String labelValue = key.substring(0, 1).toUpperCase() + key.substring(1);
                    // Splits camel case into words. "builtupArea" becomes "BuiltupArea", then "
                    // Builtup Area" once a space is put before each capital, and finally "Builtup
                    // Area" after the leading space is removed.
                    labelValue = labelValue.replaceAll("([A-Z])", " $0").replaceFirst("^ *", "");
                    tvLabel.setText(labelValue);
                    tvData.setText(value);
                    linearDynamicDataView.addView(moreView);

                } else if (type == 3) {

                    View moreView = getLayoutInflater().inflate(R.layout.activity_cool_deals_view_rating, null);
                    MaterialTextView tvRating = (MaterialTextView) moreView.findViewById(R.id.tvRating);
                    RatingBar ratingBar = (RatingBar) moreView.findViewById(R.id.ratingBar);
                    String labelValue = key.substring(0, 1).toUpperCase() + key.substring(1);
                    labelValue = labelValue.replaceAll("([A-Z])", " $0").replaceFirst("^ *", "") + ":";
                    tvRating.setText(labelValue);
                    // A value that is not a number throws NumberFormatException here, before
                    // addView, so the catch below drops the whole row.
                    ratingBar.setRating(Float.parseFloat(value));
                    linearDynamicDataView.addView(moreView);

                } else {

                    View moreView = getLayoutInflater().inflate(R.layout.activity_cool_deals_view_labels, null);
                    MaterialTextView tvLabel = (MaterialTextView) moreView.findViewById(R.id.tvLabel);
                    MaterialTextView tvData = (MaterialTextView) moreView.findViewById(R.id.tvData);
                    String labelValue = key.substring(0, 1).toUpperCase() + key.substring(1);
                    // Four keys get fixed wording instead of the split form. For example,
                    // "dealStartDate" shows "Available from:" and "validUpto" shows "Last date:".
                    if (labelValue.equalsIgnoreCase("DealStartDate")) {
                        labelValue = "Available from";
                    } else if (labelValue.equalsIgnoreCase("EventStartDateTime")) {
                        labelValue = "Event time";
                    } else if (labelValue.equalsIgnoreCase("StartDateTime")) {
                        labelValue = "Start time";
                    } else if (labelValue.equalsIgnoreCase("ValidUpto")) {
                        labelValue = "Last date";
                    } else {
                        labelValue = labelValue.replaceAll("([A-Z])", " $0").replaceFirst("^ *", "");
                    }
                    // Only this branch adds the colon at this point; type 3 adds it when building
                    // labelValue, and type 2 has no colon.
                    tvLabel.setText(labelValue + ":");
                    tvData.setText(value);
                    linearDynamicDataView.addView(moreView);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the fixed address block when latitude, longitude and address text are all present. It
     * hides the block when the coordinates exist but the text does not. When either coordinate is
     * null, the block's visibility is left as it was.
     */
    private void bindCommonAddress(JSONObject dataObject) {

        try {
            if (!dataObject.isNull("latitude") && !dataObject.isNull("longitude")) {
                // getString turns a numeric coordinate into text, so numbers and numeric strings
                // both parse. Non-numeric text throws NumberFormatException, which the catch below
                // takes.
                final double mapLatitude = Double.parseDouble(dataObject.getString("latitude"));
                final double mapLongitude = Double.parseDouble(dataObject.getString("longitude"));

                String address = getKeyData(dataObject, "address");
                if (!TextUtils.isEmpty(address) && !address.equalsIgnoreCase("null")) {
                    linearAddress.setVisibility(View.VISIBLE);
                    tvMapHeading.setText("Address");
                    tvMapData.setText(address);
                    tvMapData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints
                            // six decimals. Latitude 12.5 and longitude 77.25 give
                            // "daddr=12.500000,77.250000 (12.5, 77.25)". Only the coordinates go
                            // into the URL; the address text does not.
                            String address = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", mapLatitude, mapLongitude, mapLatitude + ", " + mapLongitude);
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(address));
                            // setPackage limits the intent to that one package, and startActivity
                            // throws ActivityNotFoundException when no activity in it can handle
                            // the URL.
                            intent.setPackage("com.google.android.apps.maps");
                            startActivity(intent);
                        }
                    });
                } else {
                    linearAddress.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates one address row and adds it to the dynamic list. The heading comes from key. The
     * text is the address value with a tap that opens the map when both coordinates and the text
     * are present; otherwise the text is " - ".
     */
    private void bindAddressView(String key, final String latKey, final String longKey, JSONObject dataObject) {

        try {
            View addressView = getLayoutInflater().inflate(R.layout.activity_cool_deals_view_address, null);
            MaterialTextView tvHeading = (MaterialTextView) addressView.findViewById(R.id.tvMapHeading);
            MaterialTextView tvAddressData = (MaterialTextView) addressView.findViewById(R.id.tvMapData);

            String labelValue;
            if (key.equalsIgnoreCase("fromSelectableLocation")) {
                labelValue = "From Location";
            } else if (key.equalsIgnoreCase("toSelectableLocation")) {
                labelValue = "To Location";
            } else {
                // For example, "eventAddress" becomes "Event Address" and "sellerAddress" becomes
                // "Seller Address". The from and to keys have fixed headings instead.
                labelValue = key.substring(0, 1).toUpperCase() + key.substring(1);
                labelValue = labelValue.replaceAll("([A-Z])", " $0").replaceFirst("^ *", "");
            }

            if (!dataObject.isNull(latKey) && !dataObject.isNull(longKey)) {
                final double mapLatitude = Double.parseDouble(dataObject.getString(latKey));
                final double mapLongitude = Double.parseDouble(dataObject.getString(longKey));
                final String address = getKeyData(dataObject, key);

                if (!TextUtils.isEmpty(address) && !address.equalsIgnoreCase("null")) {
                    tvHeading.setText(labelValue);
                    tvAddressData.setText(address);
                    tvAddressData.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f (%s)", mapLatitude, mapLongitude, mapLatitude + ", " + mapLongitude);
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setPackage("com.google.android.apps.maps");
                            startActivity(intent);
                        }
                    });
                } else {
                    tvHeading.setText(labelValue);
                    tvAddressData.setText(" - ");
                }
            } else {
                tvHeading.setText(labelValue);
                tvAddressData.setText(" - ");
            }

            // The row is added in every branch, so tickets always get two address rows and cabs
            // always get a from row and a to row. If parsing throws, addView is skipped and no row
            // appears.
            linearDynamicDataView.addView(addressView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the key is missing or holds JSON null. Any other value is turned into text
     * by getString, so the number 3 becomes "3" and a boolean becomes "true" or "false". A null
     * jsonObject throws NullPointerException, which this method does not catch.
     */
    private String getKeyData(JSONObject jsonObject, String key) {
        String keyValue = "";
        try {
            if (!jsonObject.isNull(key)) {
                keyValue = jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keyValue;
    }

    /**
     * Returns false for a missing, null or non-boolean value. getBoolean also accepts the strings
     * "true" and "false" in any case.
     */
    private boolean getKeyDataBoolean(JSONObject jsonObject, String key) {
        boolean keyValue = false;
        try {
            if (!jsonObject.isNull(key)) {
                keyValue = jsonObject.getBoolean(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return keyValue;
    }


    /**
     * Wraps each URL, in order, in a PostMedium that has only its url set, so the media viewer can
     * open at the tapped position.
     */
    private List<PostMedium> loadImagesData(ArrayList<String> categoryData) {
        List<PostMedium> mediumList = new ArrayList<>();
        for (String url : categoryData) {
            PostMedium model = new PostMedium();
            model.setUrl(url);
            mediumList.add(model);
        }
        return mediumList;
    }

    /**
     * Collects the "url" of each media entry in order. An entry without a url adds "" and still
     * counts as an image. A missing "media" array throws, and the catch hides the strip. Each
     * fetch replaces the adapter with a new one.
     */
    private void updateImages(JSONObject dataObject) {
        try {
            ArrayList<String> categoryData = new ArrayList<>();
            JSONArray array = dataObject.getJSONArray("media");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    String url = getKeyData(array.getJSONObject(i), "url");
                    categoryData.add(url);
                }
            }

            if (categoryData.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                ImageSelectionAdapter imageSelectionAdapter = new ImageSelectionAdapter(this, categoryData);
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(imageSelectionAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a non-cancelable dialog that is at least 80% as wide as the visible window; a 1080 px
     * visible frame, for example, gives a minimum width of 864. Only the No and Yes buttons close
     * it.
     */
    private void showConfirmationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.cool_deal_delete_confirm_dialog, null);
        layout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MaterialTextView tvMessage = (MaterialTextView) dialog.findViewById(R.id.tvMessage);
        MaterialTextView tvNo = (MaterialTextView) dialog.findViewById(R.id.tvNo);
        MaterialTextView tvYes = (MaterialTextView) dialog.findViewById(R.id.tvYes);
        tvMessage.setText("Do you really want to Delete this Deal?");

        try {
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete is only enqueued here; the dialog closes right away, without
                    // waiting for the result.
                    sendDeleteRequestToServer();
                    dialog.dismiss();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    /**
     * The arguments are passed as id, content type, then auth header, in that order. On success
     * with a non-empty message, it shows the message, sets RESULT_OK and finishes. A failure, or a
     * success with no message, keeps the screen open and shows nothing.
     */
    private void sendDeleteRequestToServer() {

        try {
            APIClient.getAPIService().deleteDeal(dealId, "application/json", "Bearer " + PrefUtils.getInstance().getUserAccessToken()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response != null && response.code() == 200 && Utility.isSuccessfully(response.body())) {
                        String data = new Gson().toJson(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String status = jsonObject.getString("status");
                            if (status.equalsIgnoreCase("success")) {
                                String message = jsonObject.getString("message");
                                if (!TextUtils.isEmpty(message) && !message.equalsIgnoreCase("null")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    // RESULT_OK reaches the activity that started this screen for
                                    // a result, so it can react to the deletion.
                                    setResult(RESULT_OK);
                                    CoolDealsViewActivity.this.finish();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen only refetches here for request 123 with RESULT_OK. Returning from the editor
        // also goes through onRestart, which fetches whatever the result was.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            try {
                getCoolDealsDataFromServer(dealId);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }
    }

    /**
     * A URL span drawn with no underline, in fake bold and white.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
            ds.setColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * onRestart runs whenever the activity comes back after being stopped, for example after
     * another screen covered it, so the deal is reloaded every time the user returns.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            getCoolDealsDataFromServer(dealId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the horizontal image strip, one Glide-loaded image per URL. Tapping an image opens the
     * media viewer with every URL in the list, starting at that image.
     */
    public class ImageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Activity activity;
        ArrayList<String> coolDealsList;
        /**
         * Created by showProgressDialog on first use and reused after that.
         */
        private ProgressDialog progressDialog = null;

        public ImageSelectionAdapter(Activity activity, ArrayList<String> coolDealsList) {
            this.activity = activity;
            this.coolDealsList = coolDealsList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView imgCategory;

            public ViewHolder(View itemView) {
                super(itemView);
                imgCategory = (ImageView) itemView.findViewById(R.id.imageView);

            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cool_deals_view_pager_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

            // Binding only happens for the adapter's own ViewHolder, which onCreateViewHolder
            // always returns.
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                RequestOptions requestOptions = new RequestOptions();
                // The same drawable is shown while loading and when loading fails.
                requestOptions.placeholder(R.drawable.uvv_common_ic_loading_icon);
                requestOptions.error(R.drawable.uvv_common_ic_loading_icon);
                requestOptions.centerCrop();

                Glide.with(activity).load(coolDealsList.get(position)).apply(requestOptions).into(holder.imgCategory);
                holder.imgCategory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured when the item was bound. The whole list is
                        // passed so the viewer can page away from that image.
                        Utils.getInstance().startActivityMediaPlay(context, loadImagesData(coolDealsList), "TAG", "AllFolders", position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows no items instead of failing.
            return coolDealsList == null ? 0 : coolDealsList.size();
        }


        /**
         * Reuses one dialog and sets a new message on each call. It can't be cancelled by the
         * user, so dismissProgress has to close it.
         */
        public void showProgressDialog(String message) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }

        public void dismissProgress() {
            // Does nothing when the dialog was never created or is already hidden.
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        }
    }
}
