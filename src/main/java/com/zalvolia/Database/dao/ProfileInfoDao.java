/*
 * Contract for saving, changing and removing ProfileInfo records, clearing them all, and loading
 * one.
 */
package com.zalvolia.Database.dao;

import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;

public interface ProfileInfoDao {

    void insert(ProfileInfo data);

    void delete(ProfileInfo data);

    void update(ProfileInfo data);

    void deleteAll();

    ProfileInfo getProfileInfo();
}
