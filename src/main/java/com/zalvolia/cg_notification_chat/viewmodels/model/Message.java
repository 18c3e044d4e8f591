package com.zalvolia.cg_notification_chat.viewmodels.model;

/**
 * A text for the user, posted through BaseViewModel.message. The type is the number the view model
 * chose for it; observers use it to pick how the text is shown.
 */
public class Message {

    /**
     * Both fields are final, so a posted Message cannot change under its observers.
     */
    private final String message;
    private final int type;

    public Message(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
