/*
 * Callbacks for taps on work-experience and education entries of an edit-profile list, passing the
 * tapped item and its position.
 */
package com.zalvolia.cg_notification_chat.profile.about;

import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Education;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.Experience;

public interface IEditProfileAdapter {

   public void onWorkClick(Experience experience, int position);


   public void onEducationClick(Education education ,int position);
}
