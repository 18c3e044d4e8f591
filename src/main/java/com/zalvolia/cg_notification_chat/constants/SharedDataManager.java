/*
 * Keeps one process-wide instance that passes app events through LiveData: a notify flag, new chat
 * messages paired with their chat id, per-chat media-upload permission and an unread inbox count,
 * plus a plain cached list. Producers call the setters and UI observers subscribe through the
 * getters. The postValue setters may run on any thread, but setNewMessageFromService uses setValue
 * and so must run on the main thread.
 */
package com.zalvolia.cg_notification_chat.constants;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvolia.conversation.model.Conversation;
import com.zalvolia.modelclasses.Datum;

import java.util.List;

import kotlin.Pair;

public class SharedDataManager {

    private static SharedDataManager manager;
    private final MutableLiveData<Boolean> notifyLiveData = new MutableLiveData<>();
    private MutableLiveData<Pair<Integer, Conversation>> newMessageLiveData = new MutableLiveData<>();
    private MutableLiveData<Pair<Integer, Boolean>> uploadMediaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> unReadInboxLiveData = new MutableLiveData<>();

    private List<Datum> list;

    private SharedDataManager() {
    }

    public static SharedDataManager getManager() {
        if (manager == null)
            manager = new SharedDataManager();
        return manager;
    }

    public LiveData<Boolean> getNotifyLiveData() {
        return notifyLiveData;
    }

    public void setNotify(boolean notify) {
        notifyLiveData.postValue(notify);
    }


    public LiveData<Pair<Integer, Conversation>> getNotifyNewMessageLiveData() {
        return newMessageLiveData;
    }

    public void setNewMessageFromService(int chat_id, Conversation conversation) {
        newMessageLiveData.setValue(new Pair<>(chat_id, conversation));
    }

    public void setAllowMediaUpload(int chat_id, boolean isAllow) {
        uploadMediaLiveData.postValue(new Pair<>(chat_id, isAllow));
    }

    public LiveData<Pair<Integer, Boolean>> checkUploadMedia() {
        return uploadMediaLiveData;
    }

    /**
     * Replaces the two streams with fresh objects instead of clearing them, so observers attached
     * to the old instances stop receiving values and must call the getters again.
     */
    public void clearAll() {
        newMessageLiveData = new MutableLiveData<>();
        uploadMediaLiveData = new MutableLiveData<>();
    }

    public void setUnReadInboxCount(Integer notify) {
        unReadInboxLiveData.postValue(notify);
    }

    public LiveData<Integer> getUnReadChatInboxCount() {
        return unReadInboxLiveData;
    }

    /**
     * Null until setList is called.
     */
    public List<Datum> getList() {
        return list;
    }

    public void setList(List<Datum> list) {
        this.list = list;
    }
}
