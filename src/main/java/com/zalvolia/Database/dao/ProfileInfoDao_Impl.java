/*
 * Stores and reads ProfileInfo objects in a SQLite table through Room, mapping each object field
 * to one column of that table. The constructor builds four reusable statement helpers against the
 * shared RoomDatabase: an insert and an update that bind all 58 columns in the same order, a
 * delete keyed on primaryId, and a delete for the whole table. Each public write method runs one
 * of these helpers inside its own transaction. On writes, nullable Boolean fields are stored as 1,
 * 0 or NULL, and list- or object-valued fields pass through a DataConverter to become strings.
 * getProfileInfo reverses the same mapping column by column to rebuild at most one object, and
 * every public method first checks that it is not being called from inside a suspending
 * transaction.
 */
package com.zalvolia.Database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvolia.Database.DataConverter;
import com.zalvolia.cg_notification_chat.viewmodels.profile.model.ProfileInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileInfoDao_Impl implements ProfileInfoDao {
  // Shared database handle. Every adapter and statement below is built against it, and the public
  // methods use it to open, commit and end their transactions.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one ProfileInfo. insert() hands it the object, and it fills
  // all 58 placeholders from the getters in column order.
  private final EntityInsertionAdapter<ProfileInfo> __insertionAdapterOfProfileInfo;

  // A single converter instance serves the insert binder, the update binder and the read path in
  // getProfileInfo. It turns the cover picture, education, experience and business category,
  // sub-category and level values into strings for storage, and turns those strings back into
  // objects on read.
  private final DataConverter __dataConverter = new DataConverter();

  // Deletes the row whose primaryId equals the given object's primaryId. No other field is looked
  // at, so a ProfileInfo with only its primaryId set is enough to remove a row.
  private final EntityDeletionOrUpdateAdapter<ProfileInfo> __deletionAdapterOfProfileInfo;

  // Rewrites every column of the row matched by primaryId, including primaryId itself. The key is
  // therefore bound twice: once as a SET value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProfileInfo> __updateAdapterOfProfileInfo;

  // One compiled DELETE for the whole table. It is acquired and released around each deleteAll()
  // call so the same statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters are created once here and hold only SQL text and bind logic. The database is
  // queried or changed only when one of the public methods below runs.
  public ProfileInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileInfo = new EntityInsertionAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a primaryId that is already present, fail
        // the statement with an exception instead of replacing the row. nullif(?, 0) turns a bound
        // primaryId of 0 into NULL. For an integer primary key SQLite then assigns the next free
        // id, so an object with primaryId 0 gets a fresh key, while a nonzero primaryId is stored
        // as given.
        return "INSERT OR ABORT INTO `ProfileInfo` (`primaryId`,`id`,`first_name`,`last_name`,`email`,`mobile`,`image`,`user_role`,`createdOn`,`updatedOn`,`dob`,`address`,`houseNo`,`street`,`area`,`state`,`pincode`,`city`,`country`,`is_active`,`gender`,`last_login`,`is_online`,`source`,`ip_address`,`lat`,`lng`,`live_location`,`aboutMe`,`cover_pic`,`current_location`,`hometown`,`followBtn`,`messageBtn`,`callBtn`,`emailBtn`,`relationStatus`,`languagesKnown`,`nickName`,`is_follow`,`is_blocked`,`postCount`,`followsCount`,`followersCount`,`education`,`experience`,`business_name`,`business_category`,`business_sub_category`,`business_level`,`business_contact_no`,`allow_relationStatus`,`allow_address`,`allow_dob`,`is_snoozed`,`website_link`,`account_type`,`username`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        // primaryId is bound with no null check, so placeholder 1 always receives a number. Only
        // the nullif in the SQL turns a 0 into NULL; nothing in this method does.
        stmt.bindLong(1, value.getPrimaryId());
        // Each nullable getter follows the same pattern: null is bound as SQL NULL, and anything
        // else as a long or string. The placeholder number always matches the column's position in
        // the INSERT list, so changing the order of one without the other shifts values into the
        // wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserRole());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedOn());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedOn());
        }
        if (value.getDob() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDob());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getHouseNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHouseNo());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreet());
        }
        if (value.getArea() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArea());
        }
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPincode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountry());
        }
        // is_active is a nullable Integer bound as a long, so it can be stored as NULL, unlike
        // is_online a few fields below.
        if (value.getIsActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIsActive());
        }
        if (value.getGender() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGender());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastLogin());
        }
        // Bound with no null check, so is_online always receives a number from this binder.
        // getProfileInfo reads it the same way, into a plain int.
        stmt.bindLong(23, value.getIsOnline());
        if (value.getSource() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSource());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIpAddress());
        }
        if (value.getLat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLng());
        }
        if (value.getLiveLocation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLiveLocation());
        }
        if (value.getAboutMe() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAboutMe());
        }
        // The cover picture value is first turned into a string by the converter, and the null
        // check applies to that string. Whenever the converter returns null, the column is written
        // as NULL.
        final String _tmp = __dataConverter.fromCoverPicsList(value.getCoverPic());
        if (_tmp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp);
        }
        if (value.getCurrentLocation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCurrentLocation());
        }
        if (value.getHometown() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHometown());
        }
        // Nullable Booleans are stored as integers with three states: true becomes 1, false
        // becomes 0, and null stays NULL. For example, followBtn = false binds 0 at placeholder
        // 33, while an unset followBtn binds NULL. The same shape repeats for the message, call,
        // email, follow, allow and snoozed flags.
        final Integer _tmp_1;
        if (value.getFollowBtn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFollowBtn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getMessageBtn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getMessageBtn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCallBtn() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCallBtn() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getEmailBtn() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getEmailBtn() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_4);
        }
        if (value.getRelationStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRelationStatus());
        }
        if (value.getLanguagesKnown() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLanguagesKnown());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNickName());
        }
        final Integer _tmp_5;
        if (value.getFollow() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getFollow() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_5);
        }
        // isBlocked is read as a plain boolean, so is_blocked is always written as 0 or 1 and
        // never as NULL.
        final int _tmp_6;
        _tmp_6 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(41, _tmp_6);
        if (value.getPostCount() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getPostCount());
        }
        if (value.getFollowsCount() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getFollowsCount());
        }
        if (value.getFollowersCount() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getFollowersCount());
        }
        // Education, experience and the three business values each go through their own converter
        // method and are stored as strings at placeholders 45, 46 and 48 to 50. business_name at
        // 47 sits between them as a plain string and skips the converter.
        final String _tmp_7 = __dataConverter.fromEducationList(value.getEducation());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
        final String _tmp_8 = __dataConverter.fromExperience(value.getExperience());
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_8);
        }
        if (value.getBusinessName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBusinessName());
        }
        final String _tmp_9 = __dataConverter.fromBusinessCategory(value.getBusinessCategory());
        if (_tmp_9 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_9);
        }
        final String _tmp_10 = __dataConverter.fromBusinessSubCategory(value.getBusinessSubCategory());
        if (_tmp_10 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_10);
        }
        final String _tmp_11 = __dataConverter.fromBusineessLevel(value.getBusinessLevel());
        if (_tmp_11 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_11);
        }
        if (value.getBusiness_contact_no() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBusiness_contact_no());
        }
        // The four flags at placeholders 52 to 55 follow the same Boolean-to-1/0/NULL rule
        // described at placeholder 33.
        final Integer _tmp_12;
        if (value.getAllow_relationStatus() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getAllow_relationStatus() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getAllow_address() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getAllow_address() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getAllow_dob() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getAllow_dob() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getIs_snoozed() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getIs_snoozed() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_15);
        }
        if (value.getWebsite_link() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getWebsite_link());
        }
        if (value.getAccount_type() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAccount_type());
        }
        // username fills the 58th and last placeholder. Adding a column means adding it to both
        // the SQL list and this method, at the same position in each.
        if (value.getUsername() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getUsername());
        }
      }
    };
    // handle() on this adapter binds only the key and runs the statement, returning the number of
    // rows removed. delete() ignores that count.
    this.__deletionAdapterOfProfileInfo = new EntityDeletionOrUpdateAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // Only primaryId takes part in the match, so an object whose key is not in the table
        // removes nothing and raises no error.
        return "DELETE FROM `ProfileInfo` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        // This is the only placeholder in the DELETE statement.
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    // Binds the same 58 values as the insert adapter, in the same order, then binds the key again
    // at placeholder 59 for the WHERE clause.
    this.__updateAdapterOfProfileInfo = new EntityDeletionOrUpdateAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert, there is no nullif here, so primaryId is written back exactly as the
        // object holds it. A primaryId that matches no row updates nothing and throws nothing, so
        // update() never adds a missing profile; a constraint conflict aborts the statement with
        // an exception.
        return "UPDATE OR ABORT `ProfileInfo` SET `primaryId` = ?,`id` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`mobile` = ?,`image` = ?,`user_role` = ?,`createdOn` = ?,`updatedOn` = ?,`dob` = ?,`address` = ?,`houseNo` = ?,`street` = ?,`area` = ?,`state` = ?,`pincode` = ?,`city` = ?,`country` = ?,`is_active` = ?,`gender` = ?,`last_login` = ?,`is_online` = ?,`source` = ?,`ip_address` = ?,`lat` = ?,`lng` = ?,`live_location` = ?,`aboutMe` = ?,`cover_pic` = ?,`current_location` = ?,`hometown` = ?,`followBtn` = ?,`messageBtn` = ?,`callBtn` = ?,`emailBtn` = ?,`relationStatus` = ?,`languagesKnown` = ?,`nickName` = ?,`is_follow` = ?,`is_blocked` = ?,`postCount` = ?,`followsCount` = ?,`followersCount` = ?,`education` = ?,`experience` = ?,`business_name` = ?,`business_category` = ?,`business_sub_category` = ?,`business_level` = ?,`business_contact_no` = ?,`allow_relationStatus` = ?,`allow_address` = ?,`allow_dob` = ?,`is_snoozed` = ?,`website_link` = ?,`account_type` = ?,`username` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        // SET primaryId receives the same value that is bound at placeholder 59 for the WHERE
        // clause, so the matched row keeps its key through this path.
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserRole());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedOn());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedOn());
        }
        if (value.getDob() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDob());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        if (value.getHouseNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHouseNo());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreet());
        }
        if (value.getArea() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getArea());
        }
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPincode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountry());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIsActive());
        }
        if (value.getGender() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGender());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLastLogin());
        }
        // As in the insert binder, is_online is bound without a null check.
        stmt.bindLong(23, value.getIsOnline());
        if (value.getSource() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSource());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIpAddress());
        }
        if (value.getLat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLng());
        }
        if (value.getLiveLocation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLiveLocation());
        }
        if (value.getAboutMe() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAboutMe());
        }
        // These are the same converter calls as in the insert binder, so a value written by
        // update() reads back through the same to* methods in getProfileInfo.
        final String _tmp = __dataConverter.fromCoverPicsList(value.getCoverPic());
        if (_tmp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp);
        }
        if (value.getCurrentLocation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCurrentLocation());
        }
        if (value.getHometown() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getHometown());
        }
        final Integer _tmp_1;
        if (value.getFollowBtn() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFollowBtn() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getMessageBtn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getMessageBtn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCallBtn() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCallBtn() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getEmailBtn() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getEmailBtn() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_4);
        }
        if (value.getRelationStatus() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRelationStatus());
        }
        if (value.getLanguagesKnown() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLanguagesKnown());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getNickName());
        }
        final Integer _tmp_5;
        if (value.getFollow() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getFollow() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_5);
        }
        // is_blocked again gets a plain 0 or 1, never NULL.
        final int _tmp_6;
        _tmp_6 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(41, _tmp_6);
        if (value.getPostCount() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getPostCount());
        }
        if (value.getFollowsCount() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getFollowsCount());
        }
        if (value.getFollowersCount() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getFollowersCount());
        }
        final String _tmp_7 = __dataConverter.fromEducationList(value.getEducation());
        if (_tmp_7 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_7);
        }
        final String _tmp_8 = __dataConverter.fromExperience(value.getExperience());
        if (_tmp_8 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_8);
        }
        if (value.getBusinessName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getBusinessName());
        }
        final String _tmp_9 = __dataConverter.fromBusinessCategory(value.getBusinessCategory());
        if (_tmp_9 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, _tmp_9);
        }
        final String _tmp_10 = __dataConverter.fromBusinessSubCategory(value.getBusinessSubCategory());
        if (_tmp_10 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_10);
        }
        final String _tmp_11 = __dataConverter.fromBusineessLevel(value.getBusinessLevel());
        if (_tmp_11 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_11);
        }
        if (value.getBusiness_contact_no() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBusiness_contact_no());
        }
        final Integer _tmp_12;
        if (value.getAllow_relationStatus() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getAllow_relationStatus() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.getAllow_address() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getAllow_address() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getAllow_dob() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getAllow_dob() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindLong(54, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getIs_snoozed() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getIs_snoozed() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_15);
        }
        if (value.getWebsite_link() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getWebsite_link());
        }
        if (value.getAccount_type() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getAccount_type());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getUsername());
        }
        // Placeholder 59 is the WHERE primaryId = ? value. It has to stay the last binding because
        // it is the last ? in the UPDATE text.
        stmt.bindLong(59, value.getPrimaryId());
      }
    };
    // Statement used by deleteAll(). Its SQL spells the table as lowercase profileinfo, which
    // SQLite matches to the ProfileInfo table because table names are case-insensitive.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profileinfo";
        return _query;
      }
    };
  }

  // Inserts one profile inside its own transaction. If OR ABORT or any other error throws, the
  // table is left unchanged and the exception propagates to the caller, because there is no catch
  // block.
  @Override
  public void insert(final ProfileInfo data) {
    // Room's check that this blocking call is not being made inside a suspending transaction. If
    // it is, the check throws before any work is done; insert, delete, update, deleteAll and
    // getProfileInfo all start with it.
    __db.assertNotSuspendingTransaction();
    // beginTransaction nests inside any transaction the caller already holds on this thread. A
    // call made from within a larger transaction joins that transaction, and a failure here marks
    // the outer transaction as failed too.
    __db.beginTransaction();
    try {
      // The adapter compiles its INSERT on first use, binds the 58 values and executes the
      // statement.
      __insertionAdapterOfProfileInfo.insert(data);
      // This line is reached only if the insert returned normally. Skipping it when an exception
      // is thrown is what makes endTransaction roll the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits if the transaction was marked successful and rolls back otherwise.
      // Without it, the transaction would stay open on this thread.
      __db.endTransaction();
    }
  }

  // Removes the row with the given object's primaryId, in its own transaction. Deleting an object
  // whose key is not stored changes nothing and does not throw.
  @Override
  public void delete(final ProfileInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the single key placeholder and executes the DELETE. The row count it returns is not
      // passed on.
      __deletionAdapterOfProfileInfo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same primaryId with every field of the given object.
  // Fields that are null in the object replace the stored values with NULL rather than leaving
  // them as they were.
  @Override
  public void update(final ProfileInfo data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the UPDATE and returns the number of rows changed, which is 0 when no row has
      // this primaryId. That count is not returned to the caller.
      __updateAdapterOfProfileInfo.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the profile table. The shared statement is acquired before the transaction and
  // released after it ends, inside the finally block, so it is handed back even when the delete
  // throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled DELETE, compiling it on first use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, and that count is dropped. On an
      // empty table it simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction. Skipping it would leave the shared statement marked as
      // in use, so later calls would compile a new statement each time instead of reusing this
      // one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads one row and rebuilds a ProfileInfo from it, or returns null when the table is empty.
  // Each column is fetched by name and converted with the reverse of the bind rules: nullable
  // numbers and flags become null for SQL NULL, strings come straight from the cursor, and
  // converter-backed fields are parsed from their stored strings.
  @Override
  public ProfileInfo getProfileInfo() {
    // The query uses LIMIT 1 with no ORDER BY, so it sets no order. If the table holds several
    // rows, the one returned is whichever SQLite produces first.
    final String _sql = "SELECT * FROM profileinfo LIMIT 1";
    // The query has no placeholders, hence the argument count of 0. The pooled query object is
    // handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor's rows before returning it, and null passes no
    // cancellation signal. The read runs outside any transaction opened by this class.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading, so the mapping does not
      // depend on the column order produced by SELECT *. Because these lookups run before
      // moveToFirst, a column missing from the table makes getColumnIndexOrThrow throw even when
      // the table holds no rows.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNo");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ip_address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLiveLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "live_location");
      final int _cursorIndexOfAboutMe = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutMe");
      final int _cursorIndexOfCoverPic = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_pic");
      final int _cursorIndexOfCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "current_location");
      final int _cursorIndexOfHometown = CursorUtil.getColumnIndexOrThrow(_cursor, "hometown");
      final int _cursorIndexOfFollowBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "followBtn");
      final int _cursorIndexOfMessageBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "messageBtn");
      final int _cursorIndexOfCallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "callBtn");
      final int _cursorIndexOfEmailBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "emailBtn");
      final int _cursorIndexOfRelationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationStatus");
      final int _cursorIndexOfLanguagesKnown = CursorUtil.getColumnIndexOrThrow(_cursor, "languagesKnown");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_follow");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postCount");
      final int _cursorIndexOfFollowsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followsCount");
      final int _cursorIndexOfFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followersCount");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfBusinessCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_category");
      final int _cursorIndexOfBusinessSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "business_sub_category");
      final int _cursorIndexOfBusinessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "business_level");
      final int _cursorIndexOfBusinessContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "business_contact_no");
      final int _cursorIndexOfAllowRelationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_relationStatus");
      final int _cursorIndexOfAllowAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_address");
      final int _cursorIndexOfAllowDob = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_dob");
      final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_snoozed");
      final int _cursorIndexOfWebsiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "website_link");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final ProfileInfo _result;
      // moveToFirst returns false on an empty result, which is the only way this method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new ProfileInfo();
        // The stored key is copied into the object, giving delete() and update() the value they
        // later match on.
        _result.setPrimaryId(_cursor.getInt(_cursorIndexOfPrimaryId));
        final Integer _tmpId;
        // Nullable Integer columns check isNull first so that a NULL can be kept as null. id,
        // is_active, the three counts and all the flags use this step.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpFirstName;
        // String columns are passed through to the setters with no isNull check, unlike the
        // numeric columns above.
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _result.setMobile(_tmpMobile);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpUserRole;
        _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
        _result.setUserRole(_tmpUserRole);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _result.setCreatedOn(_tmpCreatedOn);
        final String _tmpUpdatedOn;
        _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        _result.setUpdatedOn(_tmpUpdatedOn);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        _result.setDob(_tmpDob);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpHouseNo;
        _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
        _result.setHouseNo(_tmpHouseNo);
        final String _tmpStreet;
        _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        _result.setStreet(_tmpStreet);
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        _result.setArea(_tmpArea);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpPincode;
        _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
        _result.setPincode(_tmpPincode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final Integer _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _result.setIsActive(_tmpIsActive);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpLastLogin;
        _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        _result.setLastLogin(_tmpLastLogin);
        final int _tmpIsOnline;
        // is_online is read into a plain int with no isNull check, matching the bind side that
        // always writes a number for it.
        _tmpIsOnline = _cursor.getInt(_cursorIndexOfIsOnline);
        _result.setIsOnline(_tmpIsOnline);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _result.setSource(_tmpSource);
        final String _tmpIpAddress;
        _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _result.setIpAddress(_tmpIpAddress);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final String _tmpLiveLocation;
        _tmpLiveLocation = _cursor.getString(_cursorIndexOfLiveLocation);
        _result.setLiveLocation(_tmpLiveLocation);
        final String _tmpAboutMe;
        _tmpAboutMe = _cursor.getString(_cursorIndexOfAboutMe);
        _result.setAboutMe(_tmpAboutMe);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCoverPic);
        // The stored cover_pic string is handed to the converter, which rebuilds the form the
        // setter expects. Education, experience and the business values further down are handled
        // the same way.
        _result.setCoverPic(__dataConverter.toCoverPicsList(_tmp));
        final String _tmpCurrentLocation;
        _tmpCurrentLocation = _cursor.getString(_cursorIndexOfCurrentLocation);
        _result.setCurrentLocation(_tmpCurrentLocation);
        final String _tmpHometown;
        _tmpHometown = _cursor.getString(_cursorIndexOfHometown);
        _result.setHometown(_tmpHometown);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFollowBtn)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFollowBtn);
        }
        final Boolean _tmpFollowBtn;
        if(_tmp_1 == null) {
          _tmpFollowBtn = null;
        } else {
          // A flag becomes true for any nonzero stored value, not only 1. For example, a stored 2
          // reads back as true and a stored 0 as false, while NULL stays null.
          _tmpFollowBtn = _tmp_1 != 0;
        }
        _result.setFollowBtn(_tmpFollowBtn);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageBtn)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfMessageBtn);
        }
        final Boolean _tmpMessageBtn;
        if(_tmp_2 == null) {
          _tmpMessageBtn = null;
        } else {
          _tmpMessageBtn = _tmp_2 != 0;
        }
        _result.setMessageBtn(_tmpMessageBtn);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCallBtn)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCallBtn);
        }
        final Boolean _tmpCallBtn;
        if(_tmp_3 == null) {
          _tmpCallBtn = null;
        } else {
          _tmpCallBtn = _tmp_3 != 0;
        }
        _result.setCallBtn(_tmpCallBtn);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEmailBtn)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEmailBtn);
        }
        final Boolean _tmpEmailBtn;
        if(_tmp_4 == null) {
          _tmpEmailBtn = null;
        } else {
          _tmpEmailBtn = _tmp_4 != 0;
        }
        _result.setEmailBtn(_tmpEmailBtn);
        final String _tmpRelationStatus;
        _tmpRelationStatus = _cursor.getString(_cursorIndexOfRelationStatus);
        _result.setRelationStatus(_tmpRelationStatus);
        final String _tmpLanguagesKnown;
        _tmpLanguagesKnown = _cursor.getString(_cursorIndexOfLanguagesKnown);
        _result.setLanguagesKnown(_tmpLanguagesKnown);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFollow)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFollow);
        }
        final Boolean _tmpFollow;
        if(_tmp_5 == null) {
          _tmpFollow = null;
        } else {
          _tmpFollow = _tmp_5 != 0;
        }
        _result.setFollow(_tmpFollow);
        final boolean _tmpIsBlocked;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsBlocked);
        // is_blocked skips the null check and maps straight to a primitive boolean, mirroring the
        // bind side that always writes 0 or 1.
        _tmpIsBlocked = _tmp_6 != 0;
        _result.setBlocked(_tmpIsBlocked);
        // Counts keep null for NULL, so a profile with no stored post count can be told apart from
        // one with zero posts.
        final Integer _tmpPostCount;
        if (_cursor.isNull(_cursorIndexOfPostCount)) {
          _tmpPostCount = null;
        } else {
          _tmpPostCount = _cursor.getInt(_cursorIndexOfPostCount);
        }
        _result.setPostCount(_tmpPostCount);
        final Integer _tmpFollowsCount;
        if (_cursor.isNull(_cursorIndexOfFollowsCount)) {
          _tmpFollowsCount = null;
        } else {
          _tmpFollowsCount = _cursor.getInt(_cursorIndexOfFollowsCount);
        }
        _result.setFollowsCount(_tmpFollowsCount);
        final Integer _tmpFollowersCount;
        if (_cursor.isNull(_cursorIndexOfFollowersCount)) {
          _tmpFollowersCount = null;
        } else {
          _tmpFollowersCount = _cursor.getInt(_cursorIndexOfFollowersCount);
        }
        _result.setFollowersCount(_tmpFollowersCount);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEducation);
        // Education and experience are parsed back from their strings by the converter's to*
        // methods, the counterparts of the from* methods used when binding.
        _result.setEducation(__dataConverter.toEducationList(_tmp_7));
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfExperience);
        _result.setExperience(__dataConverter.toExperience(_tmp_8));
        final String _tmpBusinessName;
        _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
        _result.setBusinessName(_tmpBusinessName);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfBusinessCategory);
        _result.setBusinessCategory(__dataConverter.toBusinessCategory(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfBusinessSubCategory);
        _result.setBusinessSubCategory(__dataConverter.toBusinessSubCategory(_tmp_10));
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfBusinessLevel);
        // The business level string is parsed back with the converter method that pairs with
        // fromBusineessLevel in the binders.
        _result.setBusinessLevel(__dataConverter.toBusineessLevel(_tmp_11));
        final String _tmpBusiness_contact_no;
        _tmpBusiness_contact_no = _cursor.getString(_cursorIndexOfBusinessContactNo);
        _result.setBusiness_contact_no(_tmpBusiness_contact_no);
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfAllowRelationStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfAllowRelationStatus);
        }
        final Boolean _tmpAllow_relationStatus;
        if(_tmp_12 == null) {
          _tmpAllow_relationStatus = null;
        } else {
          _tmpAllow_relationStatus = _tmp_12 != 0;
        }
        _result.setAllow_relationStatus(_tmpAllow_relationStatus);
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfAllowAddress)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowAddress);
        }
        final Boolean _tmpAllow_address;
        if(_tmp_13 == null) {
          _tmpAllow_address = null;
        } else {
          _tmpAllow_address = _tmp_13 != 0;
        }
        _result.setAllow_address(_tmpAllow_address);
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfAllowDob)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowDob);
        }
        final Boolean _tmpAllow_dob;
        if(_tmp_14 == null) {
          _tmpAllow_dob = null;
        } else {
          _tmpAllow_dob = _tmp_14 != 0;
        }
        _result.setAllow_dob(_tmpAllow_dob);
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfIsSnoozed)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsSnoozed);
        }
        final Boolean _tmpIs_snoozed;
        if(_tmp_15 == null) {
          _tmpIs_snoozed = null;
        } else {
          _tmpIs_snoozed = _tmp_15 != 0;
        }
        _result.setIs_snoozed(_tmpIs_snoozed);
        // The last three columns are plain strings copied straight into the object, ending the
        // field-by-field mapping.
        final String _tmpWebsite_link;
        _tmpWebsite_link = _cursor.getString(_cursorIndexOfWebsiteLink);
        _result.setWebsite_link(_tmpWebsite_link);
        final String _tmpAccount_type;
        _tmpAccount_type = _cursor.getString(_cursorIndexOfAccountType);
        _result.setAccount_type(_tmpAccount_type);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        // On an empty table no object is built and the caller receives null, so callers must check
        // for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the mapping finished or threw, including a failure inside a DataConverter
      // method. The cursor is closed first and the pooled query object is returned afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
