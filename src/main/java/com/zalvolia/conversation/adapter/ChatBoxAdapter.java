package com.zalvolia.conversation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.constants.RController;
import com.zalvolia.cg_notification_chat.generic.viewholder.LoaderViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.RetryViewHolder;
import com.zalvolia.cg_notification_chat.generic.viewholder.SkeletonViewHolder;
import com.zalvolia.cg_notification_chat.interfaces.IRecyclerViewAdapter;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.conversation.interfaces.IChatBoxAdapter;
import com.zalvolia.conversation.model.ConversationsListModel;
import com.zalvolia.conversation.utils.ConversationUtils;
import com.zalvolia.conversation.utils.TimerUtils;
import com.zalvolia.databinding.NewAdapterConversationListBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRecyclerViewAdapter {

    private Context context;
    private List<ConversationsListModel.Chat> list = new ArrayList<>();
    public RController rController;
    private IChatBoxAdapter iChatBoxAdapter;


    public ChatBoxAdapter(Context context, List<ConversationsListModel.Chat> list, RController newsFeedrListType, IChatBoxAdapter iChatBoxAdapter) {
        this.context = context;
        this.list = list;
        this.rController = newsFeedrListType;
        this.iChatBoxAdapter = iChatBoxAdapter;
    }

    public void setList(List<ConversationsListModel.Chat> list, RController rController) {
        this.list = list;
        this.rController = rController;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (rController == RController.LOADING) //shimmer loading in first load
            return new SkeletonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skeleton_friend_request_item, parent, false));
        else if (viewType == 99001)
            return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view_holder, parent, false));
        else if (viewType == 99002)
            return new RetryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_view_holder, parent, false));
        else {
            NewAdapterConversationListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.new_adapter_conversation_list, parent, false);
            return new ChatBoxViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (rController != RController.LOADING) {
            if (holder instanceof ChatBoxViewHolder) {
                ChatBoxViewHolder viewHolder = (ChatBoxViewHolder) holder;
                viewHolder.bindData(list.get(position), position);
                viewHolder.binding.chatListUserImg.setOnClickListener(v -> iChatBoxAdapter.gotoUserProfile(list.get(position),position));
                viewHolder.itemView.setOnClickListener(v -> iChatBoxAdapter.gotoConversations(list.get(position),position));
                viewHolder.itemView.setOnLongClickListener(v -> {
                    iChatBoxAdapter.chatOptions(list.get(position),position);
                    return true;
                });
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, position == 0 ? Utility.dpSize(context, 10) : 0, 0, position == list.size() - 1 && rController == RController.DONE ? Utility.dpSize(context, 120) : 0);
                viewHolder.itemView.setLayoutParams(layoutParams);
            } else if (holder instanceof RetryViewHolder) {
                RetryViewHolder viewHolder = (RetryViewHolder) holder;
                viewHolder.tvRetry.setOnClickListener(v -> onRetry());
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (rController != RController.LOADING && list.get(position) == null) {
            if (rController == RController.LOAD_MORE) {
                return 99001;
            } else if (rController == RController.NETWORK_ERROR_RETRY) {
                return 99002;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return rController == RController.LOADING ? 10 : list.size();
    }

    public class ChatBoxViewHolder extends RecyclerView.ViewHolder {

        private NewAdapterConversationListBinding binding;

        public ChatBoxViewHolder(@NonNull NewAdapterConversationListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ConversationsListModel.Chat chat, int position) {

            binding.chatUserNameTv.setText(ConversationUtils.valueToStringOrEmpty(chat.getFirstName()) + " " + ConversationUtils.valueToStringOrEmpty(chat.getLastName()));

            if (chat.getImage() != null) {
                Glide.with(context).load(chat.getImage()).apply(Utility.getRequestOptions()).error(R.drawable.ic_empty_prifile_pic).into(binding.chatListUserImg);
            } else {
                Glide.with(context).clear(binding.chatListUserImg);
                binding.chatListUserImg.setImageResource(R.drawable.ic_empty_prifile_pic);
            }

            String msg = ConversationUtils.decodeMessage(chat.getMessage());


           if(chat.getBlockedByMe() != null && chat.getBlockedByMe())
                msg = "You blocked this user";



            if (TextUtils.isEmpty(msg) && !TextUtils.isEmpty(chat.getConversation())) {
                msg = Utility.getCamelCase(chat.getConversation());
            }


            binding.imgType.setVisibility(View.GONE);


            if (chat.getConversation() != null && chat.getConversation().equalsIgnoreCase("text")) {
                chat.setFileType(0);
            }

            switch (chat.getFileType()) {
                case 0:
                    binding.imgType.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.imgType.setImageResource(R.drawable.ic_image);
                    binding.imgType.setVisibility(View.VISIBLE);
                    msg = "Image";
                    break;
                case 2:
                    binding.imgType.setImageResource(R.drawable.ic_videocam);
                    binding.imgType.setVisibility(View.VISIBLE);
                    msg = "Video";
                    break;

                case 3:
                    binding.imgType.setImageResource(R.drawable.ic_audiotrack);
                    binding.imgType.setVisibility(View.VISIBLE);
                    msg = "Audio";
                    break;

                case 4:
                    binding.imgType.setImageResource(R.drawable.ic_document);
                    binding.imgType.setVisibility(View.VISIBLE);
                    msg = "Document";
                    break;

                case 5:
                    binding.imgType.setImageResource(R.drawable.ic_image);
                    binding.imgType.setVisibility(View.VISIBLE);
                    msg = "Sticker";

                    break;
                default:
                    binding.imgType.setVisibility(View.GONE);
                    break;
            }
            binding.latsMessageTv.setText(TextUtils.isEmpty(msg) ? "" : msg);
            binding.latsMessageTv.setTypeface(binding.latsMessageTv.getTypeface(), (chat.getTotalUnreadMessages() != null && chat.getTotalUnreadMessages() > 0) ? Typeface.BOLD : Typeface.NORMAL);
            binding.latsMessageTv.setTextColor(ContextCompat.getColor(context, (chat.getTotalUnreadMessages() != null && chat.getTotalUnreadMessages() > 0) ? R.color.chat_bubbles_color : R.color.secondary_text_color));
            binding.imgType.setColorFilter(ContextCompat.getColor(context, (chat.getTotalUnreadMessages() != null && chat.getTotalUnreadMessages() > 0) ? R.color.chat_bubbles_color : R.color.secondary_text_color));


            binding.chatTimeTv.setText(TimerUtils.getConvertedZalvoliaDateForChatBox((chat.getChatTime() * 1000l)));


            binding.ivOnlineStatus.setVisibility((chat.getIsOnline() != null && chat.getIsOnline() == 1) ? View.VISIBLE : View.GONE);

            binding.ivMute.setVisibility((chat.getMute() != null && chat.getMute()) ? View.VISIBLE : View.GONE);

            binding.unreadCountTv.setText(chat.getTotalUnreadMessages() != null && chat.getTotalUnreadMessages() > 0 ? chat.getTotalUnreadMessages() > 9 ? "9+" : "" + chat.getTotalUnreadMessages() : "0");
            binding.unreadCountTv.setVisibility(chat.getTotalUnreadMessages() != null && chat.getTotalUnreadMessages() > 0 ? View.VISIBLE : View.GONE);
        }

    }


    @Override
    public void loadMore(List<Object> list) {
        if (rController != RController.LOADING && rController != RController.DONE && rController != RController.NETWORK_ERROR_RETRY) {
            if (list == null) return;
            try {
                this.list.remove(this.list.size() - 1); //remove loading Indicator
                notifyItemRemoved(this.list.size());
                int nextPage = this.list.size();
                this.list.addAll((List) list);
                notifyItemRangeInserted(nextPage, list.size());
                rController = RController.LOADED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void addBottomLoader() {
        this.list.add(null);
        rController = RController.LOAD_MORE;
        notifyItemInserted(this.list.size() - 1);
    }

    @Override
    public void addRetryOption() {
        this.list.add(null);
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemInserted(this.list.size() - 1);
    }

    @Override
    public void changeToRetry() {
        rController = RController.NETWORK_ERROR_RETRY;
        notifyItemChanged(this.list.size() - 1);
    }


    @Override
    public void onRetry() {
        list.remove(list.size() - 1);
        notifyItemRemoved(list.size());
        iChatBoxAdapter.retryLoadMore();
    }

    @Override
    public void donePagination() {
        rController = RController.DONE;
        notifyItemRemoved(getItemCount() - 1);
        list.remove(list.size() - 1); //remove loading Indicator
    }

}
