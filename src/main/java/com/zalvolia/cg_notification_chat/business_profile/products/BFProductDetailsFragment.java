/*
 * Shows one product's details from a serialized product entity and the viewing user's id passed as
 * arguments. setUp starts a single-product fetch with a progress dialog and then observes the view
 * model. Messages become snack bars, and the single-product network status only dismisses the
 * dialog. Each refreshed entity replaces the field and fills the views through appendData, and
 * refresh-token code 2 forces a logout. A description over 100 characters is cut short with a "See
 * More" link that expands it, and hashtags, mentions and links are styled as spans.
 */
package com.zalvolia.cg_notification_chat.business_profile.products;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvolia.NewPost.CreateNewProductActivity;
import com.zalvolia.R;
import com.zalvolia.Utils.DefensiveURLSpan;
import com.zalvolia.Utils.ProfileUtils;
import com.zalvolia.cg_notification_chat.interfaces.IFragment;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.ProductsViewModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductAreaModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product.ProductsDataModel;
import com.zalvolia.cg_notification_chat.viewmodels.model.NetworkCall;
import com.zalvolia.customclasses.CalloutLink;
import com.zalvolia.customclasses.CustomTextView;
import com.zalvolia.customclasses.Hashtag;
import com.zalvolia.databinding.FragmentBfproductDetailsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BFProductDetailsFragment extends Fragment implements IFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Starts as the argument entity and is replaced by every value from updateSingleProduct, so
     * the edit intent carries the latest fetched copy, or null if null was emitted.
     */
    private ProductsDataModel.ProductsEntity product;
    private String mParam1;
    private String mParam2;
    private FragmentBfproductDetailsBinding binding;
    /**
     * setUp calls equals on this value, so the fragment must be built through newInstance with a
     * non-null user id.
     */
    private String userId;
    /**
     * Created only when a product was passed in; every branch of updateUiForSingleProduct
     * null-checks it for that reason.
     */
    private Dialog pd;
    private ProductsViewModel viewModel;

    public BFProductDetailsFragment() {
    }

    public static BFProductDetailsFragment newInstance(ProductsDataModel.ProductsEntity entity, String userId) {
        BFProductDetailsFragment fragment = new BFProductDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, entity);
        args.putString(ARG_PARAM2, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the fetched data and LiveData observers survive a
        // configuration change but are not shared with the activity.
        viewModel = ViewModelProviders.of(this).get(ProductsViewModel.class);
        if (getArguments() != null) {
            product = (ProductsDataModel.ProductsEntity) getArguments().getSerializable(ARG_PARAM1);
            userId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bfproduct_details, container, false);
        setUp();
        return binding.getRoot();
    }

    private void setUp() {
        if (product != null) {
            // The dialog stays up until any network status for the single-product tag arrives.
            pd = Utility.generateProgressDialog(activity());
            viewModel.fetchSingleProductDetails(String.valueOf(product.getId()));
        }
        binding.toolbar.setOnClickListener(view -> getActivity().onBackPressed());
        viewModel.getMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null)
                return;
            showSnackBar(message.getMessage(), message.getType());
        });
        // Only the SINGLE_PRODUCT_DETAILS tag is handled, so statuses from other calls on the same
        // view model are ignored here.
        viewModel.getNetworkCallStatus().observe(this, networkCall -> {
            if(networkCall.getNetworkTag() == ProductsViewModel.NetworkTags.SINGLE_PRODUCT_DETAILS){
                updateUiForSingleProduct(networkCall);
            }
        });
        // Views are filled only from this stream; a null entity clears the field but leaves the
        // previously shown values in place.
        viewModel.updateSingleProduct().observe(this, entity -> {
            product = entity;
            if (product != null)
                appendData(entity);
        });
        viewModel.controlRefreshToken().observe(this, integer -> {
            if(integer == 2){
                Utility.doForceLogout(activity());
            }
        });
        // Ids are compared as strings, so a profile id of 42 matches a userId of "42" and the
        // button becomes "Edit Product".
        if(userId.equals(String.valueOf(ProfileUtils.getProfileID()))){
            binding.tvBuyNow.setText("Edit Product");
        }else{
            binding.tvBuyNow.setText("Buy Now");
        }
        binding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen by the button's displayed text, so changing the labels set
                // above changes the behaviour; with "Buy Now" the click does nothing.
                if (!binding.tvBuyNow.getText().toString().equals("Buy Now")) {
                    Intent intent = new Intent(getActivity(), CreateNewProductActivity.class);
                    intent.putExtra("ProductModel", product);
                    getActivity().startActivity(intent);
                    // Finishing after starting the editor keeps back navigation from returning to
                    // these now stale details.
                    getActivity().finish();
                }
            }
        });
    }

    private void appendData(ProductsDataModel.ProductsEntity product) {
        binding.sizeRecyclerview.setLayoutManager(new LinearLayoutManager(activity(), LinearLayoutManager.HORIZONTAL, false));
        binding.leftPiecesRecyclerview.setLayoutManager(new LinearLayoutManager(activity(), LinearLayoutManager.HORIZONTAL, false));
        binding.areaRecyclerview.setLayoutManager(new LinearLayoutManager(activity(), LinearLayoutManager.HORIZONTAL, false));
        // All pages are kept off-screen when variant media is present.
        if (product.getVariantMedia() != null) {
            int size = product.getVariantMedia().size();
            // For example, four media items give a limit of four, which exceeds the three other
            // pages, so none is destroyed while swiping.
            binding.viewPager.setOffscreenPageLimit(size);
        }

        // A null media list becomes an empty one, so the adapter and the indicator never receive
        // null.
        binding.viewPager.setAdapter(new ProductViewPagerAdapter(activity(), product.getVariantMedia() != null ? product.getVariantMedia() : new ArrayList<>()));
        binding.viewPager.setClipToPadding(false);
        binding.circleIndicator.setViewPager(binding.viewPager);

        if (product.getProductInfo().getTitle() != null && !product.getProductInfo().getTitle().isEmpty()) {
            binding.tvProductName.setText(product.getProductInfo().getTitle());
        }

        if (product.getProductInfo().getBrandName() != null && !product.getProductInfo().getBrandName().isEmpty()) {
            binding.tvProductBrand.setText("Brand name - " + product.getProductInfo().getBrandName());
        }

        if (product.getProductInfo().getDescription() != null && !product.getProductInfo().getDescription().isEmpty()) {
            // A 150-character description shows its first 98 characters followed by "..See More",
            // and the full 150 after a tap; a description of exactly 100 characters is shown
            // whole.
            if (product.getProductInfo().getDescription().length() > 100) {

                String temp = product.getProductInfo().getDescription().substring(0, 98);
                setShowMoreText(temp, binding.tvInfo, product.getProductInfo().getDescription());
            } else {
                binding.tvInfo.setText(product.getProductInfo().getDescription());
            }
        }
        // The first colour's name is shown only when at least one colour is present.
        if (!product.getProductColors().isEmpty())
            binding.tvColour.setText("Colour - " + product.getProductColors().get(0).getName());
        // Prices appear only when the actual price is positive: the offer price is the main figure
        // and the actual price is struck through with an HTML strike tag.
        if (product.getActualPrice() > 0) {
            binding.tvPrice.setText("Rs." + product.getOfferPrice());
            binding.tvOffferPercentagePrice.setText(product.getOfferPercentage() + "%");
            binding.tvActualPrice.setText(Html.fromHtml("<strike>Rs." + product.getActualPrice() + "</strike>"));
        }
        if (product.getProductColors().size() > 0 && product.getProductInfo() != null) {
            binding.txtProductcodeColor.setText("Product ID - " + product.getProductInfo().getProductCode());
        }
        if (product.getProductInfo().getProductLevel1Category() != null
                && product.getProductInfo().getProductLevel1Category().getName() != null && !product.getProductInfo()
                .getProductLevel1Category().getName().isEmpty()) {
            binding.tvProductCategory.setText(product.getProductInfo().getProductLevel1Category().getName());
        }
        if(product.getSizesWithQuantity() != null && product.getSizesWithQuantity().size() > 0) {
            binding.sizeRecyclerview.setAdapter(new ProductSizeAdapter(activity(), product.getSizesWithQuantity(),
                    Arrays.asList(new ProductAreaModel[]{null, null}), 0));

        }
        binding.areaRecyclerview.setVisibility(View.GONE);
        if(product.getProductColors() != null && !product.getProductColors().isEmpty())
            binding.txtVariant.setText(product.getProductColors().size()+ " variant colors");
        else
            binding.txtVariant.setVisibility(View.GONE);

        if(product.getProductInfo() != null && product.getProductInfo().getExchangeDays() != null)
            binding.txtExchageDays.setText(product.getProductInfo().getExchangeDays()+ " days to ruturn or exchange product");
        else
            binding.txtExchageDays.setVisibility(View.GONE);
        // The delivery line is tested under the exchange-days condition, so when exchange days are
        // null the delivery view keeps its layout default.
        if(product.getProductInfo() != null && product.getProductInfo().getExchangeDays() != null) {
            if (product.getProductInfo().getDeliveryAvailable() == 1)
                binding.txtDeliveryAvailable.setText(" Delivery Available");
            else
                binding.txtDeliveryAvailable.setVisibility(View.GONE);
        }
        if(product.getIsStockAvailable() == 1)
            binding.txtStockAvailable.setText("Stock Available in Store");
        else
            binding.txtStockAvailable.setVisibility(View.GONE);
        // Only colours whose hex string is longer than five characters, such as "#FF0000", tint a
        // button; Color.parseColor throws IllegalArgumentException on any other unparsable value.
        // The first qualifying colour tints radioButton1 and every later one tints radioButton2,
        // so with three valid colours the third overwrites the second.
        if(product.getProductColors() != null && product.getProductColors().size() > 0) {
            int count = 0;
            for (ProductsDataModel.Product_colorsEntity colors : product.getProductColors()) {
                if(!TextUtils.isEmpty(colors.getColor_code_hex()) && colors.getColor_code_hex().length() > 5) {
                    ColorStateList colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{android.R.attr.state_enabled} // enabled
                            },
                            new int[]{
                                    Color.parseColor(colors.getColor_code_hex())
                            }
                    );
                    if (count == 0)
                        binding.radioButton1.setButtonTintList(colorStateList);
                    else
                        binding.radioButton2.setButtonTintList(colorStateList);
                    count++;
                }
            }
        }

    }
    /**
     * Every status only closes the progress dialog; product data reach the views through the
     * updateSingleProduct observer instead.
     */
    private void updateUiForSingleProduct(NetworkCall networkCall) {
        switch (networkCall.getNetworkStatus()) {
            case ERROR:
                if (pd != null)
                    pd.dismiss();
                break;
            case DONE:
                if (pd != null)
                    pd.dismiss();
                break;
            case NO_DATA:
                if (pd != null)
                    pd.dismiss();
                break;
            case NO_INTERNET:
                if (pd != null)
                    pd.dismiss();
                break;
            case SUCCESS:
                if (pd != null)
                    pd.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void changeTitle(String title) {
    }

    @Override
    public void showSnackBar(String snackBarText, int type) {
        Utility.showSnackBar(activity(), binding.coordinatorLayout, snackBarText, type);
    }

    @Override
    public Activity activity() {
        return getActivity();
    }

    /**
     * operation is the truncated text and mainText the full text shown after a tap. Hashtag and
     * mention spans are found within the truncated part only, before the suffix is appended.
     */
    private void setShowMoreText(String operation, CustomTextView textView, String mainText) {
        String dataToShow = operation;
        final SpannableString spannableString = new SpannableString(dataToShow + "..See More");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Swapping in the full text and reapplying links on the tapped view turns the
                // preview into the expanded description; there is no path back to the short form.
                setShowlessText(mainText, (TextView) widget);
                Linkify.addLinks((TextView) widget, Linkify.ALL);
                // Matches one or more '#' followed by letters, digits, '-' or '_'; the empty
                // scheme makes each link's URL the matched text itself.
                Linkify.addLinks((TextView) widget, Pattern.compile("[#]+[A-Za-z0-9-_]+\\b"), "");
                stripUnderlines((TextView) widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ArrayList<int[]> hashspans = getSpans(dataToShow, '#');
        ArrayList<int[]> unamespans = getSpans(dataToShow, '@');
        setSpanComment(spannableString, hashspans);
        setSpanUname(spannableString, unamespans);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(textView, Linkify.ALL);
        Linkify.addLinks(textView, Pattern.compile("[#]+[A-Za-z0-9-_]+\\b"), "");
        stripUnderlines(textView);
        // The click and grey colour cover only the appended suffix: for a 98-character preview
        // that is offsets 98 to 108.
        spannableString.setSpan(clickableSpan, dataToShow.length(), spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#b2b1b1")),
                dataToShow.length(), spannableString.length(), 0);
        textView.setText(spannableString);
        // A transparent highlight stops the tapped "See More" link from flashing a background.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setTextIsSelectable(true);
    }

    private void setShowlessText(String operation, TextView textView) {
        String dataToShow = operation;
        final SpannableString spannableString = new SpannableString(dataToShow);
        ArrayList<int[]> hashspans = getSpans(dataToShow, '#');
        ArrayList<int[]> unamespans = getSpans(dataToShow, '@');
        setSpanComment(spannableString, hashspans);
        setSpanUname(spannableString, unamespans);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set before Linkify and stripUnderlines run, so both act on the full
        // description rather than the previous contents.
        textView.setText(spannableString);
        Linkify.addLinks(textView, Linkify.ALL);
        Linkify.addLinks(textView, Pattern.compile("[#]+[A-Za-z0-9-_]+\\b"), "");
        stripUnderlines(textView);
        textView.setTextIsSelectable(true);
    }

    private void setSpanUname(SpannableString commentsUname, ArrayList<int[]> hashspans2) {
        for (int i = 0; i < hashspans2.size(); i++) {
            int[] span = hashspans2.get(i);
            int start = span[0];
            int end = span[1];
            // Each mention range gets its own CalloutLink span; ranges come from getSpans and
            // never overlap.
            commentsUname.setSpan(new CalloutLink(getActivity(), false), start, end, 0);
        }
    }

    /**
     * Copies the current text and replaces every URLSpan, including those added by Linkify, with a
     * DefensiveURLSpan over the same range, then sets the copy back on the view.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            DefensiveURLSpan ds = new DefensiveURLSpan(span.getURL(), false);
            s.setSpan(ds, start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Matches the prefix followed by one or more word characters; for "new #summer sale" with '#'
     * the span is [4, 11], and a lone '#' yields no span.
     */
    public ArrayList<int[]> getSpans(String body, char prefix) {
        ArrayList<int[]> spans = new ArrayList<int[]>();
        Pattern pattern = Pattern.compile(prefix + "\\w+");
        Matcher matcher = pattern.matcher(body);
        // Check all occurrences
        while (matcher.find()) {
            int[] currentSpan = new int[2];
            currentSpan[0] = matcher.start();
            currentSpan[1] = matcher.end();
            spans.add(currentSpan);
        }
        return spans;
    }

    private void setSpanComment(SpannableString commentsContent, ArrayList<int[]> hashspans) {
        for (int i = 0; i < hashspans.size(); i++) {
            int[] span = hashspans.get(i);
            int start = span[0];
            int end = span[1];
            // Each hashtag range gets its own Hashtag span, applied to the same string before any
            // link spans are added.
            commentsContent.setSpan(new Hashtag(getActivity(), false), start, end, 0);
        }
    }

    /**
     * Draws a link bold and white with no underline; getActivity must be non-null whenever the
     * span is drawn.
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
            ds.setColor(getActivity().getResources().getColor(R.color.white));
        }
    }
}
