/*
 * Binds the options of a feed poll in one of two modes fixed at construction. With isResult set,
 * each row shows the option text, its vote percentage and a background filled in proportion to it.
 * Otherwise it shows the option as tappable text with styled #hashtags and @mentions plus
 * linkified URLs. Option text arrives Java-escaped and is unescaped before display. A tap on the
 * answer text reports the option and its position to the IPollClick callback, and the shared
 * isItemClicked flag lets only the first tap through.
 */
package com.zalvolia.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.Utils.DefensiveURLSpan;
import com.zalvolia.customclasses.CalloutLink;
import com.zalvolia.customclasses.Hashtag;
import com.zalvolia.databinding.ItemFeedPollBinding;
import com.zalvolia.modelclasses.options;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;

public class AdapterFeedPolling extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<options> list;
    /**
     * Shared across all rows, not kept per holder: once any answer is tapped, taps on every row
     * are ignored while it stays true.
     */
    private boolean isItemClicked = false;
    private boolean isResult = false;
    private IPollClick iPollClick;

    public AdapterFeedPolling(Context context, List<options> list, boolean isResult, IPollClick iPollClick) {
        this.context = context;
        this.list = list;
        this.isResult = isResult;
        this.iPollClick = iPollClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_feed_poll, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdapterViewHolder) {
            AdapterViewHolder viewHolder = (AdapterViewHolder) holder;
            viewHolder.bindData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class AdapterViewHolder extends RecyclerView.ViewHolder {
        private ItemFeedPollBinding binding;

        public AdapterViewHolder(ItemFeedPollBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindData(options options, int position) {

            // Both visibilities are set on every bind because holders are recycled; in result mode
            // the answer text is GONE, so its click listener below cannot fire.
            binding.tvAnswer.setVisibility(isResult ? View.GONE : View.VISIBLE);
            binding.llResult.setVisibility(isResult ? View.VISIBLE : View.GONE);

            if (isResult) {
                final String pollResult;
                pollResult = StringEscapeUtils.unescapeJava(options.getPoll_option());
                binding.tvPollResult.setText(pollResult);
                // The percentage string is shown as it is, then turned into a drawable level:
                // "45%" loses its '%' and gains "00" to give 4500 of 10000; it must be a whole
                // number, or parseInt throws NumberFormatException.
                binding.tvPollPercentage.setText(options.getVotes_percent());
                // drawable level runs 0..10000, so the percentage is scaled by 100
                int howMuch = Integer.parseInt(options.getVotes_percent().replaceAll("%", "") + "00");
                binding.llResult.getBackground().setLevel(howMuch);

            } else {
                // Offsets are found in the unescaped text and must be applied to that same
                // string.
                final String answer = StringEscapeUtils.unescapeJava(options.getPoll_option());
                // Example: for "vote #best @sam" the '#' pass yields [5,10] and the '@' pass
                // yields [11,15].
                ArrayList<int[]> hashtagSpans = getSpans(answer, '#');
                ArrayList<int[]> calloutSpans = getSpans(answer, '@');

                SpannableString commentsContent = new SpannableString(answer);
                setSpanComment(commentsContent, hashtagSpans);
                setSpanUname(commentsContent, calloutSpans);

                // The movement method is what lets clickable spans inside the TextView respond to
                // taps.
                binding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvAnswer.setText(commentsContent);

                // Linkify runs after setText because it works on the text already in the view. The
                // second pass turns each run of '#' followed by letters, digits, '-' or '_' into a
                // URL span whose URL is the matched text, since the scheme is empty.
                Linkify.addLinks(binding.tvAnswer, Linkify.ALL);

                Pattern pattern = Pattern.compile("[#]+[A-Za-z0-9-_]+\\b");
                Linkify.addLinks(binding.tvAnswer, pattern, "");
                // Has to come after both Linkify passes, because it reads back the text they
                // produced.
                stripUnderlines(binding.tvAnswer);

                binding.tvAnswer.setTextIsSelectable(true);
            }
            // position is captured at bind time, so the callback receives the option this row was
            // last bound to.
            binding.tvAnswer.setOnClickListener(v -> {
                if (isItemClicked)
                    return;
                isItemClicked = true;

                iPollClick.onClick(list.get(position), position);
            });
        }
    }

    /**
     * Copies the view's text, replaces every URLSpan in the copy with a DefensiveURLSpan over the
     * same start and end, and sets the copy back; spans of other types in the copy are left alone.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            DefensiveURLSpan defensiveSpan = new DefensiveURLSpan(span.getURL(), true);
            s.setSpan(defensiveSpan, start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * URL span drawn bold, black and without underline, on top of the default link styling that
     * URLSpan applies.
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
            ds.setColor(context.getResources().getColor(R.color.black));
        }
    }


    /**
     * Returns a [start, end) pair for each match of the prefix followed by one or more word
     * characters, in text order; a bare prefix with nothing after it yields no pair, and text
     * without the prefix yields an empty list.
     */
    public ArrayList<int[]> getSpans(String body, char prefix) {
        ArrayList<int[]> spans = new ArrayList<int[]>();

        Pattern pattern = Pattern.compile(prefix + "\\w+");
        Matcher matcher = pattern.matcher(body);

        int matchStart;
        int matchEnd;

        while (matcher.find()) {
            matchStart = matcher.start();
            matchEnd = matcher.end();
            spans.add(new int[]{matchStart, matchEnd});
        }

        return spans;
    }


    /**
     * Applies a Hashtag span over each range from getSpans; the ranges must index the same string
     * the SpannableString was built from.
     */
    private void setSpanComment(SpannableString commentsContent, ArrayList<int[]> list) {

        for (int i = 0; i < list.size(); i++) {
            int[] currrnt = list.get(i);

            int start = currrnt[0];
            int end = currrnt[1];
            commentsContent.setSpan(new Hashtag(context, true), start, end, 0);
        }
    }

    private void setSpanUname(SpannableString commentsUname, ArrayList<int[]> list) {
        for (int i = 0; i < list.size(); i++) {
            int[] currrnt = list.get(i);

            int start = currrnt[0];
            int end = currrnt[1];
            commentsUname.setSpan(new CalloutLink(context, true), start, end, 0);
        }
    }
}
