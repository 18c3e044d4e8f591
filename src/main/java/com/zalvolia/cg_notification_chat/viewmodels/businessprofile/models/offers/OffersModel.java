/*
 * Holds one offer record: Gson fills the fields from the JSON keys named in the @SerializedName
 * annotations, and Parcelable lets the object pass between Android components. writeToParcel
 * flattens the fields in a fixed sequence. The Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence, so the two methods must always change together. The nullable
 * Integer and Boolean fields are written with a leading marker byte so that a null value survives
 * the round trip.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersModel implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("promo_code")
    private String promoCode;
    /**
     * The JSON keys mix camel case, such as validOn, with snake case, such as start_date; Gson
     * matches each key exactly as written.
     */
    @SerializedName("validOn")
    private List<String> validOn = null;
    @SerializedName("validUpto")
    private String validUpto;
    @SerializedName("start_date")
    private String start_date;
    @SerializedName("where_to_buy")
    private WhereToBuyModel whereToBuy;
    @SerializedName("postedOn")
    private String postedOn;
    @SerializedName("updatedOn")
    private String updatedOn;
    @SerializedName("is_active")
    private Boolean isActive;
    @SerializedName("links")
    private String links;
    @SerializedName("offer_status")
    private String offerStatus;
    @SerializedName("posted_user")
    private com.zalvolia.siva_post.singlepost.model.PostedUserModel postedUser;
    @SerializedName("offer_media")
    private List<OfferMediaModel> offerMedia = null;
    @SerializedName("offer_category")
    private OfferCategory offerCategory;


    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. Each read consumes the next
     * value in the stream, so adding, removing or reordering a read without the matching write
     * shifts every later field onto the wrong data.
     */
    protected OffersModel(Parcel in) {
        offerMedia = null;
        // A marker byte of 0 means id was null and no int follows; any other marker means the next
        // int is the id. For example, id 42 arrives as marker 1 followed by 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        description = in.readString();
        promoCode = in.readString();
        // Pairs with writeStringList in writeToParcel, and a list written as null comes back as
        // null.
        validOn = in.createStringArrayList();
        validUpto = in.readString();
        start_date = in.readString();
        whereToBuy = in.readParcelable(WhereToBuyModel.class.getClassLoader());
        postedOn = in.readString();
        updatedOn = in.readString();
        byte tmpIsActive = in.readByte();
        // Marker 0 restores null, 1 restores true, and any other value, which the writer sends as
        // 2, restores false.
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        links = in.readString();
        offerStatus = in.readString();
        postedUser = in.readParcelable(com.zalvolia.siva_post.singlepost.model.PostedUserModel.class.getClassLoader());
        // Rebuilds each element with OfferMediaModel.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        offerMedia = in.createTypedArrayList(OfferMediaModel.CREATOR);
        offerCategory = in.readParcelable(OfferCategory.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to unparcel a single offer and newArray when it needs a typed
     * array of them.
     */
    public static final Creator<OffersModel> CREATOR = new Creator<OffersModel>() {
        @Override
        public OffersModel createFromParcel(Parcel in) {
            return new OffersModel(in);
        }

        @Override
        public OffersModel[] newArray(int size) {
            return new OffersModel[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public List<String> getValidOn() {
        return validOn;
    }

    public void setValidOn(List<String> validOn) {
        this.validOn = validOn;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

    public WhereToBuyModel getWhereToBuy() {
        return whereToBuy;
    }

    public void setWhereToBuy(WhereToBuyModel whereToBuy) {
        this.whereToBuy = whereToBuy;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     * Returns null when the JSON had no is_active key or the parcel carried marker 0, so callers
     * that unbox the value must check for null first.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getOfferStatus() {
        return offerStatus;
    }

    public void setOfferStatus(String offerStatus) {
        this.offerStatus = offerStatus;
    }

    public com.zalvolia.siva_post.singlepost.model.PostedUserModel getPostedUser() {
        return postedUser;
    }

    public void setPostedUser(com.zalvolia.siva_post.singlepost.model.PostedUserModel postedUser) {
        this.postedUser = postedUser;
    }

    public List<OfferMediaModel> getOfferMedia() {
        return offerMedia;
    }

    public void setOfferMedia(List<OfferMediaModel> offerMedia) {
        this.offerMedia = offerMedia;
    }

    public OfferCategory getOfferCategory() {
        return offerCategory;
    }

    public void setOfferCategory(OfferCategory offerCategory) {
        this.offerCategory = offerCategory;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as the single byte 0 with no int after it. That is why the reader
        // must check the marker before it calls readInt.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(promoCode);
        dest.writeStringList(validOn);
        dest.writeString(validUpto);
        dest.writeString(start_date);
        dest.writeParcelable(whereToBuy, flags);
        dest.writeString(postedOn);
        dest.writeString(updatedOn);
        // Encodes the three states in one byte: null becomes 0, true becomes 1, false becomes 2.
        dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
        dest.writeString(links);
        dest.writeString(offerStatus);
        dest.writeParcelable(postedUser, flags);
        // A null list is written as a length marker that createTypedArrayList turns back into
        // null.
        dest.writeTypedList(offerMedia);
        dest.writeParcelable(offerCategory, flags);
    }
}
