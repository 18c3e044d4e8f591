/*
 * Shows a user's follower, like and dislike counts for a chosen period as three MPAndroidChart bar
 * charts, plus totals, an earned amount and a bank-details button. onCreate hides the detail
 * views, sets the weekly range and configures the charts, then getAnalyticsByDates posts the
 * from/to range with a bearer token. A success response reaches updateGraphData, which fills the
 * text views, sets visibility from the robot user status and calls one of five bucketing methods
 * chosen by filterDate. Each bucketing method sums dated entries into consecutive intervals
 * through between and gives one bar set to each chart. The filter menu rewrites fromDate, toDate,
 * filterDate and graphDateSet together, reconfigures the charts and fetches again.
 */
package com.zalvolia.cg_notification_chat.robots;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.zalvolia.R;
import com.zalvolia.Utils.APIClient;
import com.zalvolia.Utils.PrefUtils;
import com.zalvolia.Utils.Utils;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.databinding.ActivityZalvoliaRobotBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every method here runs on the main thread, and Retrofit's Android callbacks do too, so the range
 * fields, filterDate, graphDateSet and entity are read and written without locking. Any work moved
 * to another thread still has to touch the binding's views from the main thread.
 */
public class ZalvoliaRobotActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Every other method dereferences it,
     * so none of them may run before that call.
     */
    private ActivityZalvoliaRobotBinding binding;
    /**
     * Data part of the latest response whose status was "success", set by updateGraphData. It
     * stays null until the first such response arrives, which is why the bank-details click
     * handler returns early on null. A later failed fetch leaves the previous value in place.
     */
    private AnalyticsGraphModel.DataEntity entity;

    /**
     * Range strings produced by Utility and sent as the "from" and "to" body fields. The bucketing
     * methods parse fromDate back with Utility.getDate, so the format Utility writes here has to
     * be one Utility.getDate can read. The empty initial values are replaced in intiData before
     * the first fetch.
     */
    private String fromDate = "";
    private String toDate = "";
    //filterDate: 1 weekly, 2 monthly, 3 three months, 4 six months, 5 year
    private int filterDate = 1;
    /**
     * Copied from the response in updateGraphData on each successful fetch. Amount holds the same
     * total that binding.amount shows with two decimals.
     */
    private double withdrawAmount = 0, Amount = 0;
    /**
     * Replaced by a new non-cancelable dialog on every getAnalyticsByDates call. Both Retrofit
     * callbacks dismiss whichever dialog the field holds at the moment they run.
     */
    private ProgressDialog progressDialog;
    /**
     * X-axis labels for the current filter. The initializer runs when the activity instance is
     * created, so the weekday names are relative to that moment. setGraph1, setGraph2 and
     * setGraph3 read this array when they build their formatters and label counts, so a new array
     * only reaches the charts after those methods run again.
     */
    private String[] graphDateSet = weeklyLabels();

    // Weekday names of the last seven days ending today, followed by "Today".
    private static String[] weeklyLabels() {
        // Eight slots: indexes 0 to 6 get weekday names and index 7 gets the literal "Today". Run
        // on a Wednesday, for example, the result is Thu, Fri, Sat, Sun, Mon, Tue, Wed, Today.
        String[] labels = new String[8];
        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH fixes the three-letter names whatever the device language is, so "EEE"
        // yields values such as "Mon" and "Tue".
        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.ENGLISH);
        // Filled from the end backwards. Index 6 takes the current day, and the calendar steps
        // back one day before each lower index, so index 0 holds the day six days before the
        // current one.
        for (int i = 6; i >= 0; i--) {
            labels[i] = format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        // Set after the loop because the loop only covers indexes 0 to 6. Without this line, index
        // 7 would stay null.
        labels[7] = "Today";
        return labels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it. The binding has to exist before the calls below touch
        // any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zalvolia_robot);

        // Order matters here. intiData sets fromDate and toDate, which getAnalyticsByDates sends,
        // and it configures the charts that the response later fills. The fetch is asynchronous,
        // so listners attaches the click handlers before any data arrives, and those handlers must
        // cope with entity still being null.
        intiData();
        getAnalyticsByDates();
        listners();
    }

    /**
     * Tracks the toolbar-text toggle. False means the reduced view, with only the followers chart
     * and the hint text. True means every chart, count and the amount block are shown. It starts
     * false, and only the toolbar click handler flips it.
     */
    boolean isTrue= false;
    private void intiData() {

        // Starts with all three charts, the like and dislike texts, the amount block and the
        // bank-details button hidden, and the hint text hidden as well. updateGraphData decides
        // what becomes visible once a response arrives.
        binding.skillRatingChart.setVisibility(View.GONE);
        binding.skillRatingChart2.setVisibility(View.GONE);
        binding.skillRatingChart3.setVisibility(View.GONE);

        binding.likesText.setVisibility(View.GONE);
        binding.likeTextview.setVisibility(View.GONE);
        binding.likesCount.setVisibility(View.GONE);

        binding.dislikesText.setVisibility(View.GONE);
        binding.dislikeCount.setVisibility(View.GONE);
        binding.dislikeTextview.setVisibility(View.GONE);

        binding.amtLayout.setVisibility(View.GONE);
        binding.accountDetails.setVisibility(View.GONE);
        binding.dataTextview.setVisibility(View.GONE);

        // The hint text is set in advance. It stays hidden here and becomes visible in the reduced
        // view, from either updateGraphData or the toolbar toggle.
        binding.dataTextview.setText("Please do more work to Reach the 1000 Followers . To earn income");

        //setting weekly dates
        fromDate = Utility.getAddCurrentDate(7);
        // toDate comes from Utility.getCurrentDates. Together with fromDate above, it is the same
        // pair the Weekly menu item builds, matching filterDate's initial value of 1, so the first
        // response goes to getWeeklyData.
        toDate = Utility.getCurrentDates();

        // The charts are configured before the first fetch because each setGraph method captures
        // graphDateSet, here the weekly labels, in its axis formatter and marker.
        setGraph1();
        setGraph2();
        setGraph3();

        // Weekly wording, kept in step with the initial filterDate of 1.
        binding.followerText.setText("Total followers you are getting in this Week");
        binding.likesText.setText("Total likes you are getting in this Week");
        binding.dislikesText.setText("Total dis likes you are getting in this Week");
    }

    private void listners() {
        // Each click builds a fresh themed PopupMenu with five items, anchored on the filter
        // button. Nothing of the menu is kept between clicks.
        binding.filterDates.setOnClickListener(view -> {
            ContextThemeWrapper ctw = new ContextThemeWrapper(ZalvoliaRobotActivity.this, R.style.customPopupMenuStyle);
            PopupMenu popup = new PopupMenu(ctw, binding.filterDates);
            popup.getMenu().add("Weekly");
            popup.getMenu().add("Monthly");
            popup.getMenu().add("3 Months");
            popup.getMenu().add("6 Months");
            popup.getMenu().add("Year");

            // Matches by title text, so the strings compared below must equal the ones added above
            // exactly. A title that matched none of them would leave the range and labels
            // unchanged, but would still clear, reconfigure and refetch.
            popup.setOnMenuItemClickListener(item -> {
                if (item.getTitle().equals("Weekly")) {
                    // Labels, filterDate and both range strings change together. updateGraphData
                    // reads filterDate to pick getWeeklyData, which reads fromDate to anchor its
                    // seven one-day intervals.
                    graphDateSet = weeklyLabels();
                    filterDate = 1;
                    toDate = Utility.getCurrentDates();
                    fromDate = Utility.getAddCurrentDate(7);


                    binding.followerText.setText("Total followers you are getting in this Week");
                    binding.likesText.setText("Total likes you are getting in this Week");
                    binding.dislikesText.setText("Total dis likes you are getting in this Week");
                } else if (item.getTitle().equals("Monthly")) {
                    // Six labels for the six five-day intervals that getMonthlyData produces, one
                    // label per bar index from 0 to 5.
                    graphDateSet = new String[]{"5 days", "10 days", "15 days", "20 days", "25 days", "31 days"};
                    filterDate = 2;

                    toDate = Utility.getCurrentDates();
                    fromDate = Utility.getAddCurrentDate(31);

                    binding.followerText.setText("Total followers you are getting in this Month");
                    binding.likesText.setText("Total likes you are getting in this Month");
                    binding.dislikesText.setText("Total dis likes you are getting in this Month");
                } else if (item.getTitle().equals("3 Months")) {
                    // Six labels for get3MonthsData's six intervals, each stepped by 15. Six steps
                    // of 15 make 90, the same number passed here for fromDate.
                    graphDateSet = new String[]{"15 days", "30 days", "45 days", "60 days", "75 days", "90 days"};
                    filterDate = 3;
                    toDate = Utility.getCurrentDates();
                    fromDate = Utility.getAddCurrentDate(90);

                    binding.followerText.setText("Total followers you are getting in this 3 Months");
                    binding.likesText.setText("Total likes you are getting in this 3 Months");
                    binding.dislikesText.setText("Total dis likes you are getting in this 3 Months");
                } else if (item.getTitle().equals("6 Months")) {
                    // Six labels for get6MonthsData's six intervals, each stepped by 30. Six steps
                    // of 30 make 180, the same number passed here for fromDate.
                    graphDateSet = new String[]{"30 days", "60 days", "90 days", "120 days", "150 days", "180 days"};
                    filterDate = 4;
                    toDate = Utility.getCurrentDates();
                    fromDate = Utility.getAddCurrentDate(180);

                    binding.followerText.setText("Total followers you are getting in this quarter");
                    binding.likesText.setText("Total likes you are getting in this quarter");
                    binding.dislikesText.setText("Total dis likes you are getting in this quarter");
                } else if (item.getTitle().equals("Year")) {
                    // Twelve labels, one per bar of getYrlyData. Its intervals are counted forward
                    // from fromDate, so bar 0 covers the first interval after fromDate, whichever
                    // calendar month that falls in.
                    graphDateSet = new String[]{"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
                    filterDate = 5;
                    fromDate = Utility.getAddCurrentDate(365);
                    toDate = Utility.getCurrentDates();

                    binding.followerText.setText("Total followers you are getting in this year");
                    binding.likesText.setText("Total likes you are getting in this year");
                    binding.dislikesText.setText("Total dis likes you are getting in this year");
                }
                // clear() drops each chart's old BarData, so the previous filter's bars are not
                // shown while the new request is in flight.
                binding.skillRatingChart.clear();
                binding.skillRatingChart2.clear();
                binding.skillRatingChart3.clear();
                // Must run after graphDateSet is replaced. The setGraph methods build new axis
                // formatters and markers from the array as it is at call time, and the label
                // counts follow its length.
                setGraph1();
                setGraph2();
                setGraph3();
                // Fetches with the new fromDate and toDate, and the response is routed by the
                // filterDate set above. Returning true marks the menu click as handled.
                getAnalyticsByDates();
                return true;
            });
            popup.show();
        });

        binding.accountDetails.setOnClickListener(view -> {
            // entity is only set by a successful response. Before one arrives, or if every fetch
            // has failed, the button does nothing.
            if (entity == null) {
                return;
            }
            Intent intent = new Intent(ZalvoliaRobotActivity.this, BankDetailsActivity.class);
            // Passes the four amounts from the latest response as extras under these keys.
            // BankDetailsActivity has to read the same key names.
            intent.putExtra("TotalAmount", entity.getTotalAmount());
            intent.putExtra("WithdrawAmount", entity.getWithdrawAmount());
            intent.putExtra("BalanceAmount", entity.getBalanceAmount());
            intent.putExtra("MinWithdrawAmountForRequest", entity.getMinWithdrawAmountForRequest());
            startActivity(intent);
        });

        binding.cancel.setOnClickListener(view -> finish());

        binding.tootlbarText.setOnClickListener(view -> {
            // Switches between the two view states that updateGraphData also uses, based only on
            // isTrue. It does not look at the robot user status, so any tap after a response can
            // switch away from the state that response chose.
            if (!isTrue) {
                isTrue = true;
                binding.skillRatingChart.setVisibility(View.VISIBLE);
                binding.skillRatingChart2.setVisibility(View.VISIBLE);
                binding.skillRatingChart3.setVisibility(View.VISIBLE);

                binding.likesText.setVisibility(View.VISIBLE);
                binding.likeTextview.setVisibility(View.VISIBLE);
                binding.likesCount.setVisibility(View.VISIBLE);

                binding.dislikesText.setVisibility(View.VISIBLE);
                binding.dislikeCount.setVisibility(View.VISIBLE);
                binding.dislikeTextview.setVisibility(View.VISIBLE);

                binding.amtLayout.setVisibility(View.VISIBLE);
                binding.accountDetails.setVisibility(View.VISIBLE);
                binding.dataTextview.setVisibility(View.GONE);
            } else {
                // Reduced view. The followers chart stays visible, while the like and dislike
                // charts, counts, amount block and bank-details button are hidden and the hint
                // text is shown.
                isTrue = false;
                binding.skillRatingChart.setVisibility(View.VISIBLE);
                binding.skillRatingChart2.setVisibility(View.GONE);
                binding.skillRatingChart3.setVisibility(View.GONE);

                binding.likesText.setVisibility(View.GONE);
                binding.likeTextview.setVisibility(View.GONE);
                binding.likesCount.setVisibility(View.GONE);

                binding.dislikesText.setVisibility(View.GONE);
                binding.dislikeCount.setVisibility(View.GONE);
                binding.dislikeTextview.setVisibility(View.GONE);

                binding.amtLayout.setVisibility(View.GONE);
                binding.accountDetails.setVisibility(View.GONE);
                binding.dataTextview.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setGraph1() {
        // Configures only the followers chart's look and axes. Its bars are set later by whichever
        // bucketing method updateGraphData calls. It can run again on a chart that already has
        // settings, which the filter menu does after clear().
        binding.skillRatingChart.setDrawBarShadow(false);
        binding.skillRatingChart.setDrawValueAboveBar(true);
        // The max visible value count set next is compared strictly. MPAndroidChart draws value
        // labels only while the entry count is below that count times the x zoom scale. For Weekly
        // the count is 8, so the 7 bars get labels. For Year it is 12, so the 12 bars get none
        // until the chart is zoomed.
        binding.skillRatingChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        binding.skillRatingChart.setMaxVisibleValueCount(graphDateSet.length);
        binding.skillRatingChart.setPinchZoom(false);
        binding.skillRatingChart.setDrawGridBackground(false);

        // Built from the current graphDateSet. The same formatter instance goes to the x axis and
        // to the marker below, so both show the same label for a given bar index.
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(binding.skillRatingChart, graphDateSet);

        XAxis xAxis = binding.skillRatingChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole numbers. That lines each label up with a bar,
        // since the bucketing methods place bars at x = 0, 1, 2 and so on.
        xAxis.setGranularity(1f); // only intervals of 1
        // Asks for one x label per graphDateSet entry: 8 for Weekly, 6 for the Monthly, 3 Months
        // and 6 Months filters, and 12 for Year.
        xAxis.setLabelCount(graphDateSet.length);
        xAxis.setValueFormatter(xAxisFormatter);

        // One formatter instance is shared by the left and right y axes.
        MyAxisValueFormatter custom = new MyAxisValueFormatter();

        YAxis leftAxis = binding.skillRatingChart.getAxisLeft();
        // The false second argument lets the library pick round tick values instead of forcing
        // exactly this many evenly split labels.
        leftAxis.setLabelCount(graphDateSet.length, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        // Adds headroom of 15% of the axis range above the tallest bar, leaving room for the value
        // label drawn above it. With a tallest bar of 20 and a minimum of 0, the axis top lands at
        // 23.
        leftAxis.setSpaceTop(15f);
        // Pins the y axis at 0, so bars start at the baseline even when every count in a period is
        // large.
        leftAxis.setAxisMinimum(0f);

        // The right axis repeats the left axis's formatter, top spacing and minimum, so both sides
        // show the same scale.
        YAxis rightAxis = binding.skillRatingChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(graphDateSet.length, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        // The legend form is NONE and each data set's label is an empty string, so no colour key
        // is drawn. The form size and spacing only matter if a form is enabled.
        Legend l = binding.skillRatingChart.getLegend();
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        // The marker shown when a bar is tapped uses the same x formatter as the axis.
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter);
        mv.setChartView(binding.skillRatingChart); // For bounds control
        binding.skillRatingChart.setMarker(mv); // Set the marker to the chart
    }

    public void setGraph2() {

        // Applies the setGraph1 configuration to the likes chart, except that the max visible
        // value count is fixed at 8 instead of following graphDateSet.length.
        binding.skillRatingChart2.setDrawBarShadow(false);
        binding.skillRatingChart2.setDrawValueAboveBar(true);
        binding.skillRatingChart2.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        binding.skillRatingChart2.setMaxVisibleValueCount(8);
        binding.skillRatingChart2.setPinchZoom(false);
        binding.skillRatingChart2.setDrawGridBackground(false);

        // Captures graphDateSet as it is now, like setGraph1, so this method has to run again
        // after the labels change.
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(binding.skillRatingChart2, graphDateSet);

        XAxis xAxis = binding.skillRatingChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1
        // The x label count still follows graphDateSet.length here, even though the visible value
        // count above is fixed.
        xAxis.setLabelCount(graphDateSet.length);
        xAxis.setValueFormatter(xAxisFormatter);


        MyAxisValueFormatter custom = new MyAxisValueFormatter();

        YAxis leftAxis = binding.skillRatingChart2.getAxisLeft();
        leftAxis.setLabelCount(graphDateSet.length, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = binding.skillRatingChart2.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(graphDateSet.length, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend l = binding.skillRatingChart2.getLegend();
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);


        // The likes chart's marker gets this chart's own formatter instance rather than the
        // followers chart's.
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter);
        mv.setChartView(binding.skillRatingChart2); // For bounds control
        binding.skillRatingChart2.setMarker(mv); // Set the marker to the chart
    }

    public void setGraph3() {
        // Dislikes chart, configured like setGraph2 with the value count fixed at 8. The right
        // axis label count below is also fixed at 8 instead of following graphDateSet.length.
        binding.skillRatingChart3.setDrawBarShadow(false);
        binding.skillRatingChart3.setDrawValueAboveBar(true);
        binding.skillRatingChart3.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        binding.skillRatingChart3.setMaxVisibleValueCount(8);
        binding.skillRatingChart3.setPinchZoom(false);
        binding.skillRatingChart3.setDrawGridBackground(false);


        // Uses the labels current at call time, as in the other two setGraph methods.
        DayAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(binding.skillRatingChart3, graphDateSet);

        XAxis xAxis = binding.skillRatingChart3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setLabelCount(graphDateSet.length);
        xAxis.setValueFormatter(xAxisFormatter);


        MyAxisValueFormatter custom = new MyAxisValueFormatter();

        YAxis leftAxis = binding.skillRatingChart3.getAxisLeft();
        // The left axis still follows graphDateSet.length, so the two y axes can be given
        // different label counts. With the second argument false, the library treats both as
        // hints.
        leftAxis.setLabelCount(graphDateSet.length, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = binding.skillRatingChart3.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);

        Legend l = binding.skillRatingChart3.getLegend();
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);


        // The marker shares this chart's formatter, so tapped bars show the same label as the axis
        // under them.
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter);
        mv.setChartView(binding.skillRatingChart3); // For bounds control
        binding.skillRatingChart3.setMarker(mv); // Set the marker to the chart
    }


    private void getAnalyticsByDates() {


        // A new dialog is built and shown on every call, before the request is queued.
        // setCancelable(false) stops back presses from dismissing it, so the screen waits until
        // one of the callbacks dismisses it.
        progressDialog = new ProgressDialog(ZalvoliaRobotActivity.this);
        progressDialog.setMessage("loading data please wait..");
        progressDialog.setCancelable(false);

        progressDialog.show();
        // The request body holds only the range. The "from" and "to" keys carry the strings
        // exactly as stored, without reformatting.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("from", fromDate);
        hashMap.put("to", toDate);


        // The Authorization header is "Bearer " followed by the stored access token, the content
        // type is JSON, and the map above is the body.
        Call<AnalyticsGraphModel> posts3 = APIClient.getAPIService().getAnalayticsByDate("Bearer " + PrefUtils.getInstance().getUserAccessToken(),
                "application/json", hashMap);

        // Queued asynchronously. On Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so both can touch views and fields directly.
        posts3.enqueue(new Callback<AnalyticsGraphModel>() {
            @Override
            public void onResponse(Call<AnalyticsGraphModel> call, Response<AnalyticsGraphModel> response) {
                // Dismissed first, so every path below, error paths included, clears the loading
                // dialog.
                progressDialog.dismiss();
                // isSuccessful covers HTTP codes 200 to 299. Any other code goes to the error-body
                // branch.
                if (response.isSuccessful()) {
                    AnalyticsGraphModel baseModel = response.body();
                    //check status value is success
                    if (baseModel != null) {
                        // Only a body whose status equals "success", ignoring case, reaches
                        // updateGraphData. Any other status shows the server's message, and entity
                        // and the counts keep their previous values.
                        if (baseModel.getStatus().equalsIgnoreCase("success")) {
                            updateGraphData(baseModel);
                        } else {
                            Utils.getInstance().cusToast(ZalvoliaRobotActivity.this, baseModel.getMessage());
                        }
                    } else {
                        // A 2xx response whose body is null, such as a 204, lands here.
                        Utils.getInstance().cusToast(ZalvoliaRobotActivity.this, "Something went wrong, try again.");
                    }
                } else {
                    // Starts empty so that the fallback text below applies when no error body can
                    // be read.
                    String error = "";
                    //show the server error body if there is one
                    try {
                        // Reading the body can throw an IOException, and a null errorBody makes
                        // this call throw too. Both are caught, leaving error empty.
                        error = response.errorBody().string();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An empty or unreadable error body is replaced with the generic message, so
                    // the toast never shows blank text.
                    if (error.isEmpty()) {
                        error = "Something went wrong, try again.";
                    }
                    Utils.getInstance().cusToast(ZalvoliaRobotActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<AnalyticsGraphModel> call, Throwable t) {
                // Called on network failures or when the response cannot be processed. The dialog
                // is dismissed and the exception message is shown after a "Post Error : " prefix.
                progressDialog.dismiss();
                Utils.getInstance().cusToast(ZalvoliaRobotActivity.this, "Post Error : " + t.getMessage());
            }
        });

    }


    /**
     * Interval test used by every bucketing method. It is true when value is strictly after
     * startDate and strictly before endDate, or exactly equal to endDate. Any null argument gives
     * false, so an entry whose date Utility.getDate returns as null counts in no interval.
     */
    public static boolean between(Date value, Date startDate, Date endDate) {
        if (value == null || startDate == null || endDate == null) {
            return false;
        }

        // Take a start of 10 March and an end of 15 March, both at midnight. 10 March gives false,
        // 12 March and 15 March give true, and 16 March gives false. Each interval's end is the
        // next interval's start, so a date on a shared boundary falls only into the earlier
        // interval and is never counted twice. Date.equals compares milliseconds, so the end date
        // matches only that exact instant.
        return (value.after(startDate) && value.before(endDate)) || value.equals(endDate);
    }


    private void updateGraphData(AnalyticsGraphModel baseModel) {
        // Kept in the field for the bank-details button. Because it is assigned first, the button
        // gets the current amounts even if something later in this method fails.
        entity = baseModel.getData();
        int robot_userstatus = entity.getRobotUserStatus();
        // Activation date string. When it is empty, the texts below fall back to the user's
        // registration date from PrefUtils.
        String robot_user_active_date = entity.getRobot_user_active_date();
        //withdraw button only when a request is active
        if (!entity.isRequestActive()) {
            binding.accountDetails.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(robot_user_active_date)) {
            Utility.convertAppDateFormat(PrefUtils.getInstance().getUserDetails().getCreatedOn());
        } else {
            Utility.convertAppDateFormat(robot_user_active_date);
        }


        // set registered or account active date
        if (TextUtils.isEmpty(robot_user_active_date))
            binding.txtActivateddate.setText("Registered on " + Utility.convertAppDateFormat(PrefUtils.getInstance().getUserDetails().getCreatedOn()));
        else
            binding.txtActivateddate.setText("Activated on " + Utility.convertAppDateFormat(robot_user_active_date));


        // fromDate is set in intiData and by every filter menu item, so the second branch, which
        // prints the filter range, is the one normally taken. The first branch prints from the
        // activation date, and leaves datesFromTo unchanged when that date is empty too.
        if (TextUtils.isEmpty(fromDate)) {
            // no filter dates, show data from the activation date
            if (!TextUtils.isEmpty(robot_user_active_date)) {
                binding.datesFromTo.setText("Data from " + Utility.getDateString(robot_user_active_date) + "to till now");
            }
        } else {
            // show the filter dates from to
            binding.datesFromTo.setText("Data from " + Utility.getDateString(fromDate) + " to " + Utility.getDateString(toDate));
        }


        // These totals come straight from the response, independently of the bucketed bar values,
        // so they need not equal the sum of the bars.
        binding.followerCount.setText(String.valueOf(baseModel.getData().getFollowerscount()));
        binding.likesCount.setText(String.valueOf(baseModel.getData().getLikesCount()));
        binding.dislikeCount.setText(String.valueOf(baseModel.getData().getDisLikesCount()));
        // Two decimals in the device's default locale. For example, 1234.5 becomes "1234.50", or
        // "1234,50" where the locale uses a decimal comma.
        String totalAmount = String.format("%.2f", baseModel.getData().getTotalAmount());
        binding.amount.setText(totalAmount);
        // Stored as raw doubles. The bank-details extras are taken from entity, not from these
        // fields.
        withdrawAmount = baseModel.getData().getWithdrawAmount();
        Amount = baseModel.getData().getTotalAmount();

        //robot user status 1 shows all graphs, otherwise only the followers graph
        if (robot_userstatus == 1) {
            // Status 1 gives the full view, the same state the toolbar toggle's first branch sets.
            // isTrue is not updated here.
            binding.skillRatingChart.setVisibility(View.VISIBLE);
            binding.skillRatingChart2.setVisibility(View.VISIBLE);
            binding.skillRatingChart3.setVisibility(View.VISIBLE);

            binding.likesText.setVisibility(View.VISIBLE);
            binding.likeTextview.setVisibility(View.VISIBLE);
            binding.likesCount.setVisibility(View.VISIBLE);

            binding.dislikesText.setVisibility(View.VISIBLE);
            binding.dislikeCount.setVisibility(View.VISIBLE);
            binding.dislikeTextview.setVisibility(View.VISIBLE);

            binding.amtLayout.setVisibility(View.VISIBLE);
            binding.accountDetails.setVisibility(View.VISIBLE);
            binding.dataTextview.setVisibility(View.GONE);
        } else {
            // Any other status value gives the reduced view with the hint text, the same state as
            // the toggle's second branch, and isTrue is again left as it was.
            binding.skillRatingChart.setVisibility(View.VISIBLE);
            binding.skillRatingChart2.setVisibility(View.GONE);
            binding.skillRatingChart3.setVisibility(View.GONE);

            binding.likesText.setVisibility(View.GONE);
            binding.likeTextview.setVisibility(View.GONE);
            binding.likesCount.setVisibility(View.GONE);

            binding.dislikesText.setVisibility(View.GONE);
            binding.dislikeCount.setVisibility(View.GONE);
            binding.dislikeTextview.setVisibility(View.GONE);

            binding.amtLayout.setVisibility(View.GONE);
            binding.accountDetails.setVisibility(View.GONE);
            binding.dataTextview.setVisibility(View.VISIBLE);
            binding.dataTextview.setText("Please do more work to Reach the 1000 Followers . To earn income");
        }


        //1-weekly
        //2-monthly
        //3-3mnts
        //4-6mnts
        //5-year
        // if date is weekly data set 7 values
        if (filterDate == 1) {
            // This dispatch relies on filterDate having been set together with fromDate. Each
            // called method parses fromDate as the start of its first interval.
            getWeeklyData(baseModel);
        }
        // if date is monthly data set 6 values of 5 days
        else if (filterDate == 2) {
            getMonthlyData(baseModel);
        }
        // if date is 3mnts data set 6 values 15+15+15+15+15+15
        else if (filterDate == 3) {
            get3MonthsData(baseModel);
        }
        // if date is 6mnts data set 6 values 30+30+30+30+30+30
        else if (filterDate == 4) {
            get6MonthsData(baseModel);
        }
        // if date is yrly data set 12 values 31+29+31+30+31+30+31+31+30+31+30+31
        else {
            // The final else covers 5 and any other value, so an unexpected filterDate is drawn as
            // yearly.
            getYrlyData(baseModel);
        }
    }

    //month
    private void getMonthlyData(AnalyticsGraphModel baseModel) {

        // Seven boundaries for six intervals. The first is fromDate, and each next one is
        // Utility.getAddCurrentDate applied with 5 to the previous one, for cumulative offsets of
        // 5, 10, 15, 20, 25 and 30. Interval k runs from boundary k, exclusive, to boundary k+1,
        // inclusive.
        Date fromDate = Utility.getDate(this.fromDate);
        Date date2 = Utility.getAddCurrentDate(fromDate, 5);
        Date date3 = Utility.getAddCurrentDate(date2, 5);
        Date date4 = Utility.getAddCurrentDate(date3, 5);
        Date date5 = Utility.getAddCurrentDate(date4, 5);
        Date date6 = Utility.getAddCurrentDate(date5, 5);
        Date date7 = Utility.getAddCurrentDate(date6, 5);

        List<AnalyticsGraphModel.DislikesbydatesEntity> dislikesbydates = baseModel.getData().getDislikesbydates();
        List<AnalyticsGraphModel.FollowerscountbydatesEntity> followerscountbydates = baseModel.getData().getFollowerscountbydates();
        List<AnalyticsGraphModel.LikesbydatesEntity> likesbydates = baseModel.getData().getLikesbydates();

        // Counter numbers do not follow interval order. Each loop below shows which interval feeds
        // which counter, and the bar lists later put the counters back in interval order.
        int countDate1Likes = 0, countDate2Likes = 0, countDate3Likes = 0, countDate4Likes = 0, countDate5Likes = 0, countDate6Likes = 0;

        // Each entry's date is tested against all six intervals. The intervals are disjoint, so an
        // entry adds to at most one counter. An entry dated after the last boundary, or on
        // fromDate itself, adds to none.
        for (AnalyticsGraphModel.LikesbydatesEntity likesbydatesEntity : likesbydates) {
            Date tempDate = Utility.getDate(likesbydatesEntity.getDate());

            // Intervals 1 to 6 feed countDate3Likes, countDate4Likes, countDate5Likes,
            // countDate6Likes, countDate1Likes and countDate2Likes, in that order.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate3Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate4Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate5Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate6Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate1Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Likes += likesbydatesEntity.getLikes();
            }
        }


        // For followers, intervals 1 to 6 feed counters 2, 1, 3, 6, 5 and 4, in that order.
        int countDate1Follow = 0, countDate2Follow = 0, countDate3Follow = 0, countDate4Follow = 0, countDate5Follow = 0, countDate6Follow = 0;

        for (AnalyticsGraphModel.FollowerscountbydatesEntity followerscountbydatesEntity : followerscountbydates) {
            Date tempDate = Utility.getDate(followerscountbydatesEntity.getDate());

            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate2Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate1Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate3Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate6Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate5Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate4Follow += followerscountbydatesEntity.getFollowers();
            }
        }


        // For dislikes, intervals 1 to 6 feed counters 1, 3, 4, 5, 6 and 2, in that order.
        int countDate1Dislikes = 0, countDate2Dislikes = 0, countDate3Dislikes = 0, countDate4Dislikes = 0, countDate5Dislikes = 0, countDate6Dislikes = 0;

        for (AnalyticsGraphModel.DislikesbydatesEntity dislikesbydatesEntity : dislikesbydates) {
            Date tempDate = Utility.getDate(dislikesbydatesEntity.getDate());

            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate1Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate3Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate4Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate5Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate6Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Dislikes += dislikesbydatesEntity.getDislikes();
            }
        }


        // Bars are in interval order. x=0 gets interval 1 (countDate2Follow), x=1 gets interval 2
        // (countDate1Follow), and so on up to x=5, which gets interval 6 (countDate4Follow). If a
        // counter assignment in the loop above changes, this list must change with it or the bars
        // swap places.
        ArrayList<BarEntry> values = new ArrayList<>();

        values.add(new BarEntry(0f, countDate2Follow));
        values.add(new BarEntry(1f, countDate1Follow));
        values.add(new BarEntry(2f, countDate3Follow));
        values.add(new BarEntry(3f, countDate6Follow));
        values.add(new BarEntry(4f, countDate5Follow));
        values.add(new BarEntry(5f, countDate4Follow));

        BarDataSet set1;

        // Empty label, matching the hidden legend form set in setGraph1.
        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        // Using the same start and end colour in the Fill gives a solid bar rather than a
        // gradient.
        int colorBlue = getResources().getColor(android.R.color.holo_blue_dark);

        List<Fill> fills = new ArrayList<>();
        fills.add(new Fill(colorBlue, colorBlue));

        set1.setFills(fills);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        // Bar width is in x units. With bars one unit apart, 0.5 leaves a gap of half a slot
        // between neighbours.
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.5f);

        // The animation is requested before setData, and the bars grow over 5000 ms.
        binding.skillRatingChart.animateY(5000);
        binding.skillRatingChart.setData(data);
        // Recomputes the data's min and max, then the chart's axes and offsets, so the new values
        // and y range are used on the next draw.
        binding.skillRatingChart.getData().notifyDataChanged();
        binding.skillRatingChart.notifyDataSetChanged();


        //like
        ArrayList<BarEntry> values2 = new ArrayList<>();

        // Likes in interval order: x=0 gets countDate3Likes (interval 1), and so on up to x=5,
        // which gets countDate2Likes (interval 6), mirroring the loop's mapping.
        values2.add(new BarEntry(0f, countDate3Likes));
        values2.add(new BarEntry(1f, countDate4Likes));
        values2.add(new BarEntry(2f, countDate5Likes));
        values2.add(new BarEntry(3f, countDate6Likes));
        values2.add(new BarEntry(4f, countDate1Likes));
        values2.add(new BarEntry(5f, countDate2Likes));

        BarDataSet set2;

        set2 = new BarDataSet(values2, "");

        set2.setDrawIcons(false);
        int colorGreen = getResources().getColor(R.color.green);
        List<Fill> fillslIks = new ArrayList<>();
        fillslIks.add(new Fill(colorGreen, colorGreen));
        set2.setFills(fillslIks);


        ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);

        BarData data2 = new BarData(dataSets2);
        data2.setValueTextSize(10f);
        data2.setBarWidth(0.5f);

        binding.skillRatingChart2.animateY(5000);
        binding.skillRatingChart2.setData(data2);
        binding.skillRatingChart2.getData().notifyDataChanged();
        binding.skillRatingChart2.notifyDataSetChanged();


        //dislikes
        ArrayList<BarEntry> values3 = new ArrayList<>();

        // Dislikes in interval order: counters 1, 3, 4, 5, 6 and 2 go to x=0 through x=5.
        values3.add(new BarEntry(0f, countDate1Dislikes));
        values3.add(new BarEntry(1f, countDate3Dislikes));
        values3.add(new BarEntry(2f, countDate4Dislikes));
        values3.add(new BarEntry(3f, countDate5Dislikes));
        values3.add(new BarEntry(4f, countDate6Dislikes));
        values3.add(new BarEntry(5f, countDate2Dislikes));

        BarDataSet set3;

        set3 = new BarDataSet(values3, "");

        set3.setDrawIcons(false);
        // ContextCompat resolves this colour through the activity's context, while the blue and
        // green fills use Resources.getColor directly.
        int colorRed = ContextCompat.getColor(this, android.R.color.holo_red_light);


        List<Fill> fillsDisLiks = new ArrayList<>();
        fillsDisLiks.add(new Fill(colorRed, colorRed));

        set3.setFills(fillsDisLiks);

        ArrayList<IBarDataSet> dataSets3 = new ArrayList<>();
        dataSets3.add(set3);

        BarData data3 = new BarData(dataSets3);
        data3.setValueTextSize(10f);
        data3.setBarWidth(0.5f);

        binding.skillRatingChart3.animateY(5000);
        binding.skillRatingChart3.setData(data3);
        binding.skillRatingChart3.getData().notifyDataChanged();
        binding.skillRatingChart3.notifyDataSetChanged();
    }

    //weekly
    private void getWeeklyData(AnalyticsGraphModel baseModel) {
        // Eight boundaries for seven intervals, each a step of 1 from the previous one. The seven
        // steps add up to 7, the number the Weekly item passes for fromDate, and the bars land at
        // x 0 to 6.
        Date fromDate = Utility.getDate(this.fromDate);
        Date date2 = Utility.getAddCurrentDate(fromDate, 1);
        Date date3 = Utility.getAddCurrentDate(date2, 1);
        Date date4 = Utility.getAddCurrentDate(date3, 1);
        Date date5 = Utility.getAddCurrentDate(date4, 1);
        Date date6 = Utility.getAddCurrentDate(date5, 1);
        Date date7 = Utility.getAddCurrentDate(date6, 1);
        Date date8 = Utility.getAddCurrentDate(date7, 1);


        List<AnalyticsGraphModel.DislikesbydatesEntity> dislikesbydates = baseModel.getData().getDislikesbydates();
        List<AnalyticsGraphModel.FollowerscountbydatesEntity> followerscountbydates = baseModel.getData().getFollowerscountbydates();
        List<AnalyticsGraphModel.LikesbydatesEntity> likesbydates = baseModel.getData().getLikesbydates();

        // Seven counters. As in the other methods, their numbers do not follow interval order.
        int countDate1Likes = 0, countDate2Likes = 0, countDate3Likes = 0, countDate4Likes = 0, countDate5Likes = 0, countDate6Likes = 0, countDate7Likes = 0;

        for (AnalyticsGraphModel.LikesbydatesEntity likesbydatesEntity : likesbydates) {
            Date tempDate = Utility.getDate(likesbydatesEntity.getDate());

            // Intervals 1 to 7 feed likes counters 5, 6, 7, 4, 1, 2 and 3, in that order. The
            // dislikes loop below uses the same mapping.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate5Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate6Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate7Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate4Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate1Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate7 = between(tempDate, date7, date8);
            if (betweenDate7) {
                countDate3Likes += likesbydatesEntity.getLikes();
            }
        }


        int countDate1Follow = 0, countDate2Follow = 0, countDate3Follow = 0, countDate4Follow = 0, countDate5Follow = 0, countDate6Follow = 0, countDate7Follow = 0;

        for (AnalyticsGraphModel.FollowerscountbydatesEntity followerscountbydatesEntity : followerscountbydates) {
            Date tempDate = Utility.getDate(followerscountbydatesEntity.getDate());

            // Followers use a different mapping: intervals 1 to 7 feed counters 1, 3, 2, 4, 7, 6
            // and 5.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate1Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate3Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate2Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate4Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate7Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate6Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate7 = between(tempDate, date7, date8);
            if (betweenDate7) {
                countDate5Follow += followerscountbydatesEntity.getFollowers();
            }
        }


        //dislikes count
        int countDate1Dislikes = 0, countDate2Dislikes = 0, countDate3Dislikes = 0, countDate4Dislikes = 0, countDate5Dislikes = 0, countDate6Dislikes = 0, countDate7Dislikes = 0;

        for (AnalyticsGraphModel.DislikesbydatesEntity dislikesbydatesEntity : dislikesbydates) {
            Date tempDate = Utility.getDate(dislikesbydatesEntity.getDate());

            // Same mapping as the likes loop: intervals 1 to 7 feed dislikes counters 5, 6, 7, 4,
            // 1, 2 and 3.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate5Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate6Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate7Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate4Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate1Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate7 = between(tempDate, date7, date8);
            if (betweenDate7) {
                countDate3Dislikes += dislikesbydatesEntity.getDislikes();
            }
        }


        // x=0 through x=6 take follower counters 1, 3, 2, 4, 7, 6 and 5, which puts interval k at
        // x = k-1.
        ArrayList<BarEntry> values = new ArrayList<>();
        values.add(new BarEntry(0f, countDate1Follow));
        values.add(new BarEntry(1f, countDate3Follow));
        values.add(new BarEntry(2f, countDate2Follow));
        values.add(new BarEntry(3f, countDate4Follow));
        values.add(new BarEntry(4f, countDate7Follow));
        values.add(new BarEntry(5f, countDate6Follow));
        values.add(new BarEntry(6f, countDate5Follow));

        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        int colorBlue = getResources().getColor(android.R.color.holo_blue_dark);


        List<Fill> fills = new ArrayList<>();
        fills.add(new Fill(colorBlue, colorBlue));

        set1.setFills(fills);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.5f);

        binding.skillRatingChart.animateY(5000);
        binding.skillRatingChart.setData(data);
        binding.skillRatingChart.getData().notifyDataChanged();
        binding.skillRatingChart.notifyDataSetChanged();

        //like data set
        ArrayList<BarEntry> values2 = new ArrayList<>();

        // Likes counters 5, 6, 7, 4, 1, 2 and 3 restore interval order, so interval k is again at
        // x = k-1.
        values2.add(new BarEntry(0f, countDate5Likes));
        values2.add(new BarEntry(1f, countDate6Likes));
        values2.add(new BarEntry(2f, countDate7Likes));
        values2.add(new BarEntry(3f, countDate4Likes));
        values2.add(new BarEntry(4f, countDate1Likes));
        values2.add(new BarEntry(5f, countDate2Likes));
        values2.add(new BarEntry(6f, countDate3Likes));

        BarDataSet set2;

        set2 = new BarDataSet(values2, "");

        set2.setDrawIcons(false);
        int colorGreen = getResources().getColor(R.color.green);
        List<Fill> fillslIks = new ArrayList<>();
        fillslIks.add(new Fill(colorGreen, colorGreen));
        set2.setFills(fillslIks);


        ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);

        BarData data2 = new BarData(dataSets2);
        data2.setValueTextSize(10f);
        data2.setBarWidth(0.5f);

        binding.skillRatingChart2.animateY(5000);
        binding.skillRatingChart2.setData(data2);
        binding.skillRatingChart2.getData().notifyDataChanged();
        binding.skillRatingChart2.notifyDataSetChanged();


        //dislikes
        ArrayList<BarEntry> values3 = new ArrayList<>();

        // Same order as the likes bars, since the dislikes loop used the same interval-to-counter
        // mapping.
        values3.add(new BarEntry(0f, countDate5Dislikes));
        values3.add(new BarEntry(1f, countDate6Dislikes));
        values3.add(new BarEntry(2f, countDate7Dislikes));
        values3.add(new BarEntry(3f, countDate4Dislikes));
        values3.add(new BarEntry(4f, countDate1Dislikes));
        values3.add(new BarEntry(5f, countDate2Dislikes));
        values3.add(new BarEntry(6f, countDate3Dislikes));

        BarDataSet set3;

        set3 = new BarDataSet(values3, "");

        set3.setDrawIcons(false);
        int colorRed = ContextCompat.getColor(this, android.R.color.holo_red_light);


        List<Fill> fillsDisLiks = new ArrayList<>();
        fillsDisLiks.add(new Fill(colorRed, colorRed));

        set3.setFills(fillsDisLiks);

        ArrayList<IBarDataSet> dataSets3 = new ArrayList<>();
        dataSets3.add(set3);

        BarData data3 = new BarData(dataSets3);
        data3.setValueTextSize(10f);
        data3.setBarWidth(0.5f);
        binding.skillRatingChart3.animateY(5000);
        binding.skillRatingChart3.setData(data3);
        binding.skillRatingChart3.getData().notifyDataChanged();
        binding.skillRatingChart3.notifyDataSetChanged();
    }


    //month 3
    private void get3MonthsData(AnalyticsGraphModel baseModel) {

        // Same six-interval layout as getMonthlyData, with a step of 15. The boundaries sit at
        // cumulative offsets 15, 30, 45, 60, 75 and 90 from fromDate.
        Date fromDate = Utility.getDate(this.fromDate);
        Date date2 = Utility.getAddCurrentDate(fromDate, 15);
        Date date3 = Utility.getAddCurrentDate(date2, 15);
        Date date4 = Utility.getAddCurrentDate(date3, 15);
        Date date5 = Utility.getAddCurrentDate(date4, 15);
        Date date6 = Utility.getAddCurrentDate(date5, 15);
        Date date7 = Utility.getAddCurrentDate(date6, 15);

        List<AnalyticsGraphModel.DislikesbydatesEntity> dislikesbydates = baseModel.getData().getDislikesbydates();
        List<AnalyticsGraphModel.FollowerscountbydatesEntity> followerscountbydates = baseModel.getData().getFollowerscountbydates();
        List<AnalyticsGraphModel.LikesbydatesEntity> likesbydates = baseModel.getData().getLikesbydates();

        int countDate1Likes = 0, countDate2Likes = 0, countDate3Likes = 0, countDate4Likes = 0, countDate5Likes = 0, countDate6Likes = 0;

        for (AnalyticsGraphModel.LikesbydatesEntity likesbydatesEntity : likesbydates) {
            Date tempDate = Utility.getDate(likesbydatesEntity.getDate());

            // Likes mapping is identical to getMonthlyData: intervals 1 to 6 feed counters 3, 4,
            // 5, 6, 1 and 2.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate3Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate4Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate5Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate6Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate1Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Likes += likesbydatesEntity.getLikes();
            }
        }


        int countDate1Follow = 0, countDate2Follow = 0, countDate3Follow = 0, countDate4Follow = 0, countDate5Follow = 0, countDate6Follow = 0;

        for (AnalyticsGraphModel.FollowerscountbydatesEntity followerscountbydatesEntity : followerscountbydates) {
            Date tempDate = Utility.getDate(followerscountbydatesEntity.getDate());

            // Followers mapping is identical to getMonthlyData: intervals 1 to 6 feed counters 2,
            // 1, 3, 6, 5 and 4.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate2Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate1Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate3Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate6Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate5Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate4Follow += followerscountbydatesEntity.getFollowers();
            }
        }


        int countDate1Dislikes = 0, countDate2Dislikes = 0, countDate3Dislikes = 0, countDate4Dislikes = 0, countDate5Dislikes = 0, countDate6Dislikes = 0;

        for (AnalyticsGraphModel.DislikesbydatesEntity dislikesbydatesEntity : dislikesbydates) {
            Date tempDate = Utility.getDate(dislikesbydatesEntity.getDate());

            // Dislikes mapping is identical to getMonthlyData: intervals 1 to 6 feed counters 1,
            // 3, 4, 5, 6 and 2.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate1Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate3Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate4Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate5Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate6Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Dislikes += dislikesbydatesEntity.getDislikes();
            }
        }


        // Same bar order as getMonthlyData, so interval k lands at x = k-1, the same index its
        // label has in graphDateSet.
        ArrayList<BarEntry> values = new ArrayList<>();

        values.add(new BarEntry(0f, countDate2Follow));
        values.add(new BarEntry(1f, countDate1Follow));
        values.add(new BarEntry(2f, countDate3Follow));
        values.add(new BarEntry(3f, countDate6Follow));
        values.add(new BarEntry(4f, countDate5Follow));
        values.add(new BarEntry(5f, countDate4Follow));

        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        int colorBlue = getResources().getColor(android.R.color.holo_blue_dark);


        List<Fill> fills = new ArrayList<>();
        fills.add(new Fill(colorBlue, colorBlue));

        set1.setFills(fills);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.5f);

        binding.skillRatingChart.animateY(5000);
        binding.skillRatingChart.setData(data);
        binding.skillRatingChart.getData().notifyDataChanged();
        binding.skillRatingChart.notifyDataSetChanged();


        //like dat set
        ArrayList<BarEntry> values2 = new ArrayList<>();

        // Counters 3, 4, 5, 6, 1 and 2 put the likes back in interval order.
        values2.add(new BarEntry(0f, countDate3Likes));
        values2.add(new BarEntry(1f, countDate4Likes));
        values2.add(new BarEntry(2f, countDate5Likes));
        values2.add(new BarEntry(3f, countDate6Likes));
        values2.add(new BarEntry(4f, countDate1Likes));
        values2.add(new BarEntry(5f, countDate2Likes));

        BarDataSet set2;

        set2 = new BarDataSet(values2, "");

        set2.setDrawIcons(false);
        int colorGreen = getResources().getColor(R.color.green);
        List<Fill> fillslIks = new ArrayList<>();
        fillslIks.add(new Fill(colorGreen, colorGreen));
        set2.setFills(fillslIks);

        ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);

        BarData data2 = new BarData(dataSets2);
        data2.setValueTextSize(10f);
        data2.setBarWidth(0.5f);

        binding.skillRatingChart2.animateY(5000);
        binding.skillRatingChart2.setData(data2);
        binding.skillRatingChart2.getData().notifyDataChanged();
        binding.skillRatingChart2.notifyDataSetChanged();


        // dislikes set
        ArrayList<BarEntry> values3 = new ArrayList<>();

        // Counters 1, 3, 4, 5, 6 and 2 put the dislikes back in interval order.
        values3.add(new BarEntry(0f, countDate1Dislikes));
        values3.add(new BarEntry(1f, countDate3Dislikes));
        values3.add(new BarEntry(2f, countDate4Dislikes));
        values3.add(new BarEntry(3f, countDate5Dislikes));
        values3.add(new BarEntry(4f, countDate6Dislikes));
        values3.add(new BarEntry(5f, countDate2Dislikes));

        BarDataSet set3;

        set3 = new BarDataSet(values3, "");

        set3.setDrawIcons(false);
        int colorRed = ContextCompat.getColor(this, android.R.color.holo_red_light);


        List<Fill> fillsDisLiks = new ArrayList<>();
        fillsDisLiks.add(new Fill(colorRed, colorRed));

        set3.setFills(fillsDisLiks);

        ArrayList<IBarDataSet> dataSets3 = new ArrayList<>();
        dataSets3.add(set3);

        BarData data3 = new BarData(dataSets3);
        data3.setValueTextSize(10f);
        data3.setBarWidth(0.5f);

        binding.skillRatingChart3.animateY(5000);
        binding.skillRatingChart3.setData(data3);
        binding.skillRatingChart3.getData().notifyDataChanged();
        binding.skillRatingChart3.notifyDataSetChanged();
    }

    //month 6
    private void get6MonthsData(AnalyticsGraphModel baseModel) {


        // Six intervals with a step of 30, at cumulative offsets 30, 60, 90, 120, 150 and 180,
        // which add up to the 180 the 6 Months item passes for fromDate.
        Date fromDate = Utility.getDate(this.fromDate);
        Date date2 = Utility.getAddCurrentDate(fromDate, 30);
        Date date3 = Utility.getAddCurrentDate(date2, 30);
        Date date4 = Utility.getAddCurrentDate(date3, 30);
        Date date5 = Utility.getAddCurrentDate(date4, 30);
        Date date6 = Utility.getAddCurrentDate(date5, 30);
        Date date7 = Utility.getAddCurrentDate(date6, 30);

        List<AnalyticsGraphModel.DislikesbydatesEntity> dislikesbydates = baseModel.getData().getDislikesbydates();
        List<AnalyticsGraphModel.FollowerscountbydatesEntity> followerscountbydates = baseModel.getData().getFollowerscountbydates();
        List<AnalyticsGraphModel.LikesbydatesEntity> likesbydates = baseModel.getData().getLikesbydates();

        int countDate1Likes = 0, countDate2Likes = 0, countDate3Likes = 0, countDate4Likes = 0, countDate5Likes = 0, countDate6Likes = 0;

        for (AnalyticsGraphModel.LikesbydatesEntity likesbydatesEntity : likesbydates) {
            Date tempDate = Utility.getDate(likesbydatesEntity.getDate());

            // The three loops below reuse getMonthlyData's interval-to-counter mappings unchanged,
            // and the bar lists undo them in the same way.
            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate3Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate4Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate5Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate6Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate1Likes += likesbydatesEntity.getLikes();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Likes += likesbydatesEntity.getLikes();
            }
        }


        int countDate1Follow = 0, countDate2Follow = 0, countDate3Follow = 0, countDate4Follow = 0, countDate5Follow = 0, countDate6Follow = 0;

        for (AnalyticsGraphModel.FollowerscountbydatesEntity followerscountbydatesEntity : followerscountbydates) {
            Date tempDate = Utility.getDate(followerscountbydatesEntity.getDate());

            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate2Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate1Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate3Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate6Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate5Follow += followerscountbydatesEntity.getFollowers();
            }

            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate4Follow += followerscountbydatesEntity.getFollowers();
            }
        }


        int countDate1Dislikes = 0, countDate2Dislikes = 0, countDate3Dislikes = 0, countDate4Dislikes = 0, countDate5Dislikes = 0, countDate6Dislikes = 0;

        for (AnalyticsGraphModel.DislikesbydatesEntity dislikesbydatesEntity : dislikesbydates) {
            Date tempDate = Utility.getDate(dislikesbydatesEntity.getDate());

            boolean betweenDate1 = between(tempDate, fromDate, date2);
            if (betweenDate1) {
                countDate1Dislikes += dislikesbydatesEntity.getDislikes();
            }

            boolean betweenDate2 = between(tempDate, date2, date3);
            if (betweenDate2) {
                countDate3Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate3 = between(tempDate, date3, date4);
            if (betweenDate3) {
                countDate4Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate4 = between(tempDate, date4, date5);
            if (betweenDate4) {
                countDate5Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate5 = between(tempDate, date5, date6);
            if (betweenDate5) {
                countDate6Dislikes += dislikesbydatesEntity.getDislikes();
            }


            boolean betweenDate6 = between(tempDate, date6, date7);
            if (betweenDate6) {
                countDate2Dislikes += dislikesbydatesEntity.getDislikes();
            }
        }


        ArrayList<BarEntry> values = new ArrayList<>();

        // Interval k lands at x = k-1, as in the other six-interval methods.
        values.add(new BarEntry(0f, countDate2Follow));
        values.add(new BarEntry(1f, countDate1Follow));
        values.add(new BarEntry(2f, countDate3Follow));
        values.add(new BarEntry(3f, countDate6Follow));
        values.add(new BarEntry(4f, countDate5Follow));
        values.add(new BarEntry(5f, countDate4Follow));

        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        int colorBlue = getResources().getColor(android.R.color.holo_blue_dark);


        List<Fill> fills = new ArrayList<>();
        fills.add(new Fill(colorBlue, colorBlue));

        set1.setFills(fills);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.5f);

        binding.skillRatingChart.animateY(5000);
        binding.skillRatingChart.setData(data);
        binding.skillRatingChart.getData().notifyDataChanged();
        binding.skillRatingChart.notifyDataSetChanged();


        //like dat set
        ArrayList<BarEntry> values2 = new ArrayList<>();

        // Likes bars in interval order: counters 3, 4, 5, 6, 1 and 2.
        values2.add(new BarEntry(0f, countDate3Likes));
        values2.add(new BarEntry(1f, countDate4Likes));
        values2.add(new BarEntry(2f, countDate5Likes));
        values2.add(new BarEntry(3f, countDate6Likes));
        values2.add(new BarEntry(4f, countDate1Likes));
        values2.add(new BarEntry(5f, countDate2Likes));

        BarDataSet set2;

        set2 = new BarDataSet(values2, "");

        set2.setDrawIcons(false);
        int colorGreen = getResources().getColor(R.color.green);
        List<Fill> fillslIks = new ArrayList<>();
        fillslIks.add(new Fill(colorGreen, colorGreen));
        set2.setFills(fillslIks);

        ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);

        BarData data2 = new BarData(dataSets2);
        data2.setValueTextSize(10f);
        data2.setBarWidth(0.5f);

        binding.skillRatingChart2.animateY(5000);
        binding.skillRatingChart2.setData(data2);
        binding.skillRatingChart2.getData().notifyDataChanged();
        binding.skillRatingChart2.notifyDataSetChanged();


        // dislikes set
        ArrayList<BarEntry> values3 = new ArrayList<>();

        // Dislikes bars in interval order: counters 1, 3, 4, 5, 6 and 2.
        values3.add(new BarEntry(0f, countDate1Dislikes));
        values3.add(new BarEntry(1f, countDate3Dislikes));
        values3.add(new BarEntry(2f, countDate4Dislikes));
        values3.add(new BarEntry(3f, countDate5Dislikes));
        values3.add(new BarEntry(4f, countDate6Dislikes));
        values3.add(new BarEntry(5f, countDate2Dislikes));

        BarDataSet set3;

        set3 = new BarDataSet(values3, "");

        set3.setDrawIcons(false);
        int colorRed = ContextCompat.getColor(this, android.R.color.holo_red_light);


        List<Fill> fillsDisLiks = new ArrayList<>();
        fillsDisLiks.add(new Fill(colorRed, colorRed));

        set3.setFills(fillsDisLiks);

        ArrayList<IBarDataSet> dataSets3 = new ArrayList<>();
        dataSets3.add(set3);

        BarData data3 = new BarData(dataSets3);
        data3.setValueTextSize(10f);
        data3.setBarWidth(0.5f);

        binding.skillRatingChart3.animateY(5000);
        binding.skillRatingChart3.setData(data3);
        binding.skillRatingChart3.getData().notifyDataChanged();
        binding.skillRatingChart3.notifyDataSetChanged();
    }

    //yrly
    private void getYrlyData(AnalyticsGraphModel baseModel) {

        // Twelve intervals with steps of 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30 and 31. The
        // cumulative offsets from fromDate are 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335
        // and 366. The steps are fixed numbers, so they do not follow the real month lengths of
        // the period covered.
        Date fromDate = Utility.getDate(this.fromDate);
        Date janEndDate = Utility.getAddCurrentDate(fromDate, 31);
        Date febEndDate = Utility.getAddCurrentDate(janEndDate, 29);
        Date marchEndDate = Utility.getAddCurrentDate(febEndDate, 31);
        Date aprEndDate = Utility.getAddCurrentDate(marchEndDate, 30);
        Date mayEndDate = Utility.getAddCurrentDate(aprEndDate, 31);
        Date juneEndDate = Utility.getAddCurrentDate(mayEndDate, 30);
        Date julyEndDate = Utility.getAddCurrentDate(juneEndDate, 31);
        Date augEndDate = Utility.getAddCurrentDate(julyEndDate, 31);
        Date sepEndDate = Utility.getAddCurrentDate(augEndDate, 30);
        Date oktEndDate = Utility.getAddCurrentDate(sepEndDate, 31);
        Date novEndDate = Utility.getAddCurrentDate(oktEndDate, 30);
        Date decEndDate = Utility.getAddCurrentDate(novEndDate, 31);

        List<AnalyticsGraphModel.DislikesbydatesEntity> dislikesbydates = baseModel.getData().getDislikesbydates();
        List<AnalyticsGraphModel.FollowerscountbydatesEntity> followerscountbydates = baseModel.getData().getFollowerscountbydates();
        List<AnalyticsGraphModel.LikesbydatesEntity> likesbydates = baseModel.getData().getLikesbydates();

        // Here each counter is named after its bar and filled in interval order, unlike the
        // numbered counters of the other methods.
        int countDateJanLikes = 0, countDateFebLikes = 0, countDateMarchLikes = 0, countDateAprLikes = 0, countDateMayLikes = 0, countDateJuneLikes = 0,
                countDateJulyLikes = 0, countDateAugLikes = 0, countDateSepLikes = 0, countDateOktLikes = 0, countDateNovLikes = 0, countDateDecLikes = 0;

        for (AnalyticsGraphModel.LikesbydatesEntity likesbydatesEntity : likesbydates) {
            Date tempDate = Utility.getDate(likesbydatesEntity.getDate());

            // Interval 1 runs from fromDate, exclusive, to janEndDate, inclusive. Each later
            // interval starts where the previous one ended.
            boolean likesJan = between(tempDate, fromDate, janEndDate);
            if (likesJan) {
                countDateJanLikes += likesbydatesEntity.getLikes();
            }

            boolean likesFeb = between(tempDate, janEndDate, febEndDate);
            if (likesFeb) {
                countDateFebLikes += likesbydatesEntity.getLikes();
            }

            boolean likesMarch = between(tempDate, febEndDate, marchEndDate);
            if (likesMarch) {
                countDateMarchLikes += likesbydatesEntity.getLikes();
            }

            boolean likesApril = between(tempDate, marchEndDate, aprEndDate);
            if (likesApril) {
                countDateAprLikes += likesbydatesEntity.getLikes();
            }

            boolean likesMay = between(tempDate, aprEndDate, mayEndDate);
            if (likesMay) {
                countDateMayLikes += likesbydatesEntity.getLikes();
            }

            boolean likesJune = between(tempDate, mayEndDate, juneEndDate);
            if (likesJune) {
                countDateJuneLikes += likesbydatesEntity.getLikes();
            }

            boolean likesJuly = between(tempDate, juneEndDate, julyEndDate);
            if (likesJuly) {
                countDateJulyLikes += likesbydatesEntity.getLikes();
            }
            boolean likesAug = between(tempDate, julyEndDate, augEndDate);
            if (likesAug) {
                countDateAugLikes += likesbydatesEntity.getLikes();
            }

            boolean likesSep = between(tempDate, augEndDate, sepEndDate);
            if (likesSep) {
                countDateSepLikes += likesbydatesEntity.getLikes();
            }


            boolean likesOkt = between(tempDate, sepEndDate, oktEndDate);
            if (likesOkt) {
                countDateOktLikes += likesbydatesEntity.getLikes();
            }


            boolean likesNov = between(tempDate, oktEndDate, novEndDate);
            if (likesNov) {
                countDateNovLikes += likesbydatesEntity.getLikes();
            }


            boolean likesDec = between(tempDate, novEndDate, decEndDate);
            if (likesDec) {
                countDateDecLikes += likesbydatesEntity.getLikes();
            }

        }


        int countDateJanFollow = 0, countDateFebFollow = 0, countDateMarchFollow = 0, countDateAprFollow = 0, countDateMayFollow = 0, countDateJuneFollow = 0,
                countDateJulyFollow = 0, countDateAugFollow = 0, countDateSepFollow = 0, countDateOktFollow = 0, countDateNovFollow = 0, countDateDecFollow = 0;

        for (AnalyticsGraphModel.FollowerscountbydatesEntity followerscountbydatesEntity : followerscountbydates) {
            Date tempDate = Utility.getDate(followerscountbydatesEntity.getDate());

            // The followers loop reuses the likes flag names. Only the counters it adds to differ.
            boolean likesJan = between(tempDate, fromDate, janEndDate);
            if (likesJan) {
                countDateJanFollow += followerscountbydatesEntity.getFollowers();
            }

            boolean likesFeb = between(tempDate, janEndDate, febEndDate);
            if (likesFeb) {
                countDateFebFollow += followerscountbydatesEntity.getFollowers();
            }

            boolean likesMarch = between(tempDate, febEndDate, marchEndDate);
            if (likesMarch) {
                countDateMarchFollow += followerscountbydatesEntity.getFollowers();
            }

            boolean likesApril = between(tempDate, marchEndDate, aprEndDate);
            if (likesApril) {
                countDateAprFollow += followerscountbydatesEntity.getFollowers();
            }

            boolean likesMay = between(tempDate, aprEndDate, mayEndDate);
            if (likesMay) {
                countDateMayFollow += followerscountbydatesEntity.getFollowers();
            }

            boolean likesJune = between(tempDate, mayEndDate, juneEndDate);
            if (likesJune) {
                countDateJuneFollow += followerscountbydatesEntity.getFollowers();
            }

            boolean likesJuly = between(tempDate, juneEndDate, julyEndDate);
            if (likesJuly) {
                countDateJulyFollow += followerscountbydatesEntity.getFollowers();
            }
            boolean likesAug = between(tempDate, julyEndDate, augEndDate);
            if (likesAug) {
                countDateAugFollow += followerscountbydatesEntity.getFollowers();
            }

            boolean likesSep = between(tempDate, augEndDate, sepEndDate);
            if (likesSep) {
                countDateSepFollow += followerscountbydatesEntity.getFollowers();
            }


            boolean likesOkt = between(tempDate, sepEndDate, oktEndDate);
            if (likesOkt) {
                countDateOktFollow += followerscountbydatesEntity.getFollowers();
            }


            boolean likesNov = between(tempDate, oktEndDate, novEndDate);
            if (likesNov) {
                countDateNovFollow += followerscountbydatesEntity.getFollowers();
            }


            boolean likesDec = between(tempDate, novEndDate, decEndDate);
            if (likesDec) {
                countDateDecFollow += followerscountbydatesEntity.getFollowers();
            }

        }


        int countDateJanDislike = 0, countDateFebDislike = 0, countDateMarchDislike = 0, countDateAprDislike = 0, countDateMayDislike = 0, countDateJuneDislike = 0,
                countDateJulyDislike = 0, countDateAugDislike = 0, countDateSepDislike = 0, countDateOktDislike = 0, countDateNovDislike = 0, countDateDecDislike = 0;

        for (AnalyticsGraphModel.DislikesbydatesEntity dislikesbydatesEntity : dislikesbydates) {
            Date tempDate = Utility.getDate(dislikesbydatesEntity.getDate());

            // Dislikes use the same twelve intervals, and each adds to the counter of the same
            // name.
            boolean dislikesJan = between(tempDate, fromDate, janEndDate);
            if (dislikesJan) {
                countDateJanDislike += dislikesbydatesEntity.getDislikes();
            }

            boolean dislikesFeb = between(tempDate, janEndDate, febEndDate);
            if (dislikesFeb) {
                countDateFebDislike += dislikesbydatesEntity.getDislikes();
            }

            boolean dislikesMarch = between(tempDate, febEndDate, marchEndDate);
            if (dislikesMarch) {
                countDateMarchDislike += dislikesbydatesEntity.getDislikes();
            }

            boolean dislikesApril = between(tempDate, marchEndDate, aprEndDate);
            if (dislikesApril) {
                countDateAprDislike += dislikesbydatesEntity.getDislikes();
            }

            boolean dislikesMay = between(tempDate, aprEndDate, mayEndDate);
            if (dislikesMay) {
                countDateMayDislike += dislikesbydatesEntity.getDislikes();
            }

            boolean dislikesJune = between(tempDate, mayEndDate, juneEndDate);
            if (dislikesJune) {
                countDateJuneDislike += dislikesbydatesEntity.getDislikes();
            }

            boolean dislikesJuly = between(tempDate, juneEndDate, julyEndDate);
            if (dislikesJuly) {
                countDateJulyDislike += dislikesbydatesEntity.getDislikes();
            }
            boolean dislikesAug = between(tempDate, julyEndDate, augEndDate);
            if (dislikesAug) {
                countDateAugDislike += dislikesbydatesEntity.getDislikes();
            }

            boolean dislikesSep = between(tempDate, augEndDate, sepEndDate);
            if (dislikesSep) {
                countDateSepDislike += dislikesbydatesEntity.getDislikes();
            }


            boolean dislikesOkt = between(tempDate, sepEndDate, oktEndDate);
            if (dislikesOkt) {
                countDateOktDislike += dislikesbydatesEntity.getDislikes();
            }


            boolean dislikesNov = between(tempDate, oktEndDate, novEndDate);
            if (dislikesNov) {
                countDateNovDislike += dislikesbydatesEntity.getDislikes();
            }


            boolean dislikesDec = between(tempDate, novEndDate, decEndDate);
            if (dislikesDec) {
                countDateDecDislike += dislikesbydatesEntity.getDislikes();
            }

        }


        // x=0 through x=11 take the twelve follower counters in interval order, matching the
        // positions of JAN to DEC in graphDateSet.
        ArrayList<BarEntry> values = new ArrayList<>();

        values.add(new BarEntry(0f, countDateJanFollow));
        values.add(new BarEntry(1f, countDateFebFollow));
        values.add(new BarEntry(2f, countDateMarchFollow));
        values.add(new BarEntry(3f, countDateAprFollow));
        values.add(new BarEntry(4f, countDateMayFollow));
        values.add(new BarEntry(5f, countDateJuneFollow));
        values.add(new BarEntry(6f, countDateJulyFollow));
        values.add(new BarEntry(7f, countDateAugFollow));
        values.add(new BarEntry(8f, countDateSepFollow));
        values.add(new BarEntry(9f, countDateOktFollow));
        values.add(new BarEntry(10f, countDateNovFollow));
        values.add(new BarEntry(11f, countDateDecFollow));

        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.setDrawIcons(false);
        int colorBlue = getResources().getColor(android.R.color.holo_blue_dark);


        List<Fill> fills = new ArrayList<>();
        fills.add(new Fill(colorBlue, colorBlue));

        set1.setFills(fills);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.5f);

        // With 12 bars and the max visible value count of 12 set in setGraph1, the strict
        // comparison means this chart draws no value labels until zoomed in.
        binding.skillRatingChart.animateY(5000);
        binding.skillRatingChart.setData(data);
        binding.skillRatingChart.getData().notifyDataChanged();
        binding.skillRatingChart.notifyDataSetChanged();


        //like dat set
        ArrayList<BarEntry> values2 = new ArrayList<>();

        values2.add(new BarEntry(0f, countDateJanLikes));
        values2.add(new BarEntry(1f, countDateFebLikes));
        values2.add(new BarEntry(2f, countDateMarchLikes));
        values2.add(new BarEntry(3f, countDateAprLikes));
        values2.add(new BarEntry(4f, countDateMayLikes));
        values2.add(new BarEntry(5f, countDateJuneLikes));
        values2.add(new BarEntry(6f, countDateJulyLikes));
        values2.add(new BarEntry(7f, countDateAugLikes));
        values2.add(new BarEntry(8f, countDateSepLikes));
        values2.add(new BarEntry(9f, countDateOktLikes));
        values2.add(new BarEntry(10f, countDateNovLikes));
        values2.add(new BarEntry(11f, countDateDecLikes));


        BarDataSet set2;

        set2 = new BarDataSet(values2, "");

        set2.setDrawIcons(false);
        int colorGreen = getResources().getColor(R.color.green);
        List<Fill> fillslIks = new ArrayList<>();
        fillslIks.add(new Fill(colorGreen, colorGreen));
        set2.setFills(fillslIks);

        ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set2);

        BarData data2 = new BarData(dataSets2);
        data2.setValueTextSize(10f);
        data2.setBarWidth(0.5f);

        // The likes chart's max visible value count is fixed at 8, so its 12 bars also show no
        // value labels at normal zoom.
        binding.skillRatingChart2.animateY(5000);
        binding.skillRatingChart2.setData(data2);
        binding.skillRatingChart2.getData().notifyDataChanged();
        binding.skillRatingChart2.notifyDataSetChanged();


        // dislikes set
        ArrayList<BarEntry> values3 = new ArrayList<>();

        values3.add(new BarEntry(0f, countDateJanDislike));
        values3.add(new BarEntry(1f, countDateFebDislike));
        values3.add(new BarEntry(2f, countDateMarchDislike));
        values3.add(new BarEntry(3f, countDateAprDislike));
        values3.add(new BarEntry(4f, countDateMayDislike));
        values3.add(new BarEntry(5f, countDateJuneDislike));
        values3.add(new BarEntry(6f, countDateJulyDislike));
        values3.add(new BarEntry(7f, countDateAugDislike));
        values3.add(new BarEntry(8f, countDateSepDislike));
        values3.add(new BarEntry(9f, countDateOktDislike));
        values3.add(new BarEntry(10f, countDateNovDislike));
        values3.add(new BarEntry(11f, countDateDecDislike));

        BarDataSet set3;

        set3 = new BarDataSet(values3, "");

        set3.setDrawIcons(false);
        int colorRed = ContextCompat.getColor(this, android.R.color.holo_red_light);


        List<Fill> fillsDisLiks = new ArrayList<>();
        fillsDisLiks.add(new Fill(colorRed, colorRed));

        set3.setFills(fillsDisLiks);

        ArrayList<IBarDataSet> dataSets3 = new ArrayList<>();
        dataSets3.add(set3);

        BarData data3 = new BarData(dataSets3);
        data3.setValueTextSize(10f);
        data3.setBarWidth(0.5f);

        // The same fixed count of 8 applies to the dislikes chart, so its yearly bars also show no
        // value labels at normal zoom.
        binding.skillRatingChart3.animateY(5000);
        binding.skillRatingChart3.setData(data3);
        binding.skillRatingChart3.getData().notifyDataChanged();
        binding.skillRatingChart3.notifyDataSetChanged();
    }

}
