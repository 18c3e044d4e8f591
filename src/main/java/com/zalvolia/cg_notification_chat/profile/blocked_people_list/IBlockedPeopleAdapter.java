/*
 * Callbacks from the blocked-people list rows to their host screen.
 */
package com.zalvolia.cg_notification_chat.profile.blocked_people_list;

public interface IBlockedPeopleAdapter {
    void goToPoriflePage(Blocked blocked, int position);
    void unBlockUser(Blocked blocked, int position);

}
