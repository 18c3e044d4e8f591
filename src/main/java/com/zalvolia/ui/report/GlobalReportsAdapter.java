/*
 * Shows the list of report reasons in a RecyclerView and turns a tap on a reason into a call on
 * the given listener. getItemViewType picks one of three row kinds from the RController mode and
 * from whether the list entry is null. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only the real report rows. Null entries therefore stand for placeholder
 * rows, which lets the same adapter draw a loading skeleton from a list of nulls.
 */
package com.zalvolia.ui.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;

import java.util.List;

public class GlobalReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ReportPostModel> reportPostModelList;
    private ReportPostListner reportPostListner;
    public RController rController;

    public GlobalReportsAdapter(Context context, List<ReportPostModel> reportPostModelList, ReportPostListner reportPostListner, RController rController) {
        this.context = context;
        this.reportPostModelList = reportPostModelList;
        this.reportPostListner = reportPostListner;
        this.rController = rController;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type -1 inflates the skeleton layout, 0 the small loader row, and any other value, in
        // practice 1, the report item; both placeholder kinds reuse SkeletonViewHolder and are
        // never bound.
        if (viewType != -1) {
            if (viewType != 0) {
                return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.item_global_report,parent,false));
            } else {
                return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loader, parent, false));
            }
        } else {
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.skeleton_near_places, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (!(holder instanceof SkeletonViewHolder)) {

            if (holder instanceof ReportViewHolder) {
                ReportViewHolder viewHolder = (ReportViewHolder) holder;
                // Only ReportViewHolder rows get here, and getItemViewType gives that type only to
                // non-null entries. The listener can be null only in a LOADING adapter, whose
                // entries are all null, so no click handler ever calls a null listener.
                final ReportPostModel reportPostModel = reportPostModelList.get(i);

                if (reportPostModel != null) {
                    viewHolder.tv_report.setText(""+reportPostModel.getName());
                }

                viewHolder.itemView.setOnClickListener(view -> reportPostListner.getReportPost(reportPostModel));

            }

        }
    }

    @Override
    public int getItemCount() {
        return reportPostModelList.size();
    }

    // -1: skeleton placeholder while loading, 0: loader row, 1: report item
    @Override
    public int getItemViewType(int position) {
        // A list of nulls in LOADING mode maps every position to -1; the same null entry in any
        // other mode, such as DONE, maps to 0 and shows the loader row.
        if (this.rController == RController.LOADING && this.reportPostModelList.get(position) == null) {
            return -1;
        }
        if (this.reportPostModelList.get(position) == null) {
            return 0;
        }
        return 1;
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {
        TextView tv_report;

        public ReportViewHolder( View itemView) {
            super(itemView);

            tv_report=itemView.findViewById(R.id.tv_report);
        }

    }
}
