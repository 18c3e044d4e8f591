/*
 * Holds one product record: Gson fills the fields from JSON, and Parcelable lets the object move
 * between Android components. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them in that exact sequence. The two methods
 * therefore form a single format that has to be edited in step. The nullable Integer fields carry
 * a marker byte, while the two primitive booleans are sent as a plain 1 or 0 byte.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zalvolia.siva_post.singlepost.model.PostedUserModel;
import com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.offers.WhereToBuyModel;

import java.util.List;

/**
 * The class has package-private visibility, so only code in this package can name it directly.
 */
class ProductModel1 implements Parcelable {

    private Integer id;

    private String title;

    private String description;

    @SerializedName("product_level1_category")
    private ProductLevel1CategoryModel productLevel1Category;

    @SerializedName("product_areas")
    private List<ProductAreaModel> productAreas = null;

    @SerializedName("product_sizes")
    private List<ProductSizeModel> productSizes = null;

    @SerializedName("actual_price")
    private String actualPrice;

    @SerializedName("offer_price")
    private String offerPrice;

    @SerializedName("exchange_days")
    private String exchangeDays;

    /**
     * This is a boxed Integer, so an absent left_pieces key stays null rather than becoming 0.
     */
    @SerializedName("left_pieces")
    private Integer leftPieces;

    @SerializedName("where_to_buy")
    private WhereToBuyModel whereToBuy;

    private String postedOn;

    private String updatedOn;

    /**
     * This is a primitive boolean, so a missing is_active key leaves it false. The parcel format
     * also gives it no null state.
     */
    @SerializedName("is_active")
    private boolean isActive;

    private String links;

    @SerializedName("product_level2_category")
    private ProductLevel2CategoryModel productLevel2Category;

    @SerializedName("product_level3_category")
    private ProductLevel3CategoryModel productLevel3Category;

    /**
     * The initializer matches the JVM default, so the field reads false whether or not the
     * initializer runs when the object is created.
     */
    @SerializedName("is_saved")
    private boolean isSaved = false;

    @SerializedName("posted_user")
    private PostedUserModel postedUser;

    @SerializedName("product_media")
    private List<ProductMediumModel> productMedia = null;



    /**
     * Reads the values in the order writeToParcel wrote them. Every read depends on the position
     * left by the read before it, so one mismatch corrupts every field after it.
     */
    protected ProductModel1(Parcel in) {

        productMedia = null;
        // A marker byte of 0 means the id was null and no int follows. Any other marker means an
        // int id comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        description = in.readString();
        productLevel1Category = in.readParcelable(ProductLevel1CategoryModel.class.getClassLoader());
        // Each typed list is rebuilt through its element's CREATOR, matching the writeTypedList
        // calls. A list written as null is read back as null.
        productAreas = in.createTypedArrayList(ProductAreaModel.CREATOR);
        productSizes = in.createTypedArrayList(ProductSizeModel.CREATOR);
        actualPrice = in.readString();
        offerPrice = in.readString();
        exchangeDays = in.readString();
        // Uses the same marker scheme as id. For example, 5 pieces arrive as marker 1 followed by
        // 5, and null arrives as a lone 0.
        if (in.readByte() == 0) {
            leftPieces = null;
        } else {
            leftPieces = in.readInt();
        }
        whereToBuy = in.readParcelable(WhereToBuyModel.class.getClassLoader());
        postedOn = in.readString();
        updatedOn = in.readString();
        // Any nonzero byte restores true, and the writer only ever sends 1 or 0.
        isActive = in.readByte() != 0;
        links = in.readString();
        productLevel2Category = in.readParcelable(ProductLevel2CategoryModel.class.getClassLoader());
        productLevel3Category = in.readParcelable(ProductLevel3CategoryModel.class.getClassLoader());
        isSaved = in.readByte() != 0;
        postedUser = in.readParcelable(PostedUserModel.class.getClassLoader());
        // This is the last value read, so a new field has to be appended after it here and after
        // the productMedia write in writeToParcel.
        productMedia = in.createTypedArrayList(ProductMediumModel.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a single product and newArray when it needs a
     * typed array of them.
     */
    public static final Creator<ProductModel1> CREATOR = new Creator<ProductModel1>() {
        @Override
        public ProductModel1 createFromParcel(Parcel in) {
            return new ProductModel1(in);
        }

        @Override
        public ProductModel1[] newArray(int size) {
            return new ProductModel1[size];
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

    public ProductLevel1CategoryModel getProductLevel1Category() {
        return productLevel1Category;
    }

    public void setProductLevel1Category(ProductLevel1CategoryModel productLevel1Category) {
        this.productLevel1Category = productLevel1Category;
    }

    public List<ProductAreaModel> getProductAreas() {
        return productAreas;
    }

    public void setProductAreas(List<ProductAreaModel> productAreas) {
        this.productAreas = productAreas;
    }

    public List<ProductSizeModel> getProductSizes() {
        return productSizes;
    }

    public void setProductSizes(List<ProductSizeModel> productSizes) {
        this.productSizes = productSizes;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getExchangeDays() {
        return exchangeDays;
    }

    public void setExchangeDays(String exchangeDays) {
        this.exchangeDays = exchangeDays;
    }

    /**
     * May return null when the JSON omitted left_pieces or the parcel carried marker 0.
     */
    public Integer getLeftPieces() {
        return leftPieces;
    }

    public void setLeftPieces(Integer leftPieces) {
        this.leftPieces = leftPieces;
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

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public ProductLevel2CategoryModel getProductLevel2Category() {
        return productLevel2Category;
    }

    public void setProductLevel2Category(ProductLevel2CategoryModel productLevel2Category) {
        this.productLevel2Category = productLevel2Category;
    }

    public ProductLevel3CategoryModel getProductLevel3Category() {
        return productLevel3Category;
    }

    public void setProductLevel3Category(ProductLevel3CategoryModel productLevel3Category) {
        this.productLevel3Category = productLevel3Category;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public PostedUserModel getPostedUser() {
        return postedUser;
    }

    public void setPostedUser(PostedUserModel postedUser) {
        this.postedUser = postedUser;
    }

    public List<ProductMediumModel> getProductMedia() {
        return productMedia;
    }

    public void setProductMedia(List<ProductMediumModel> productMedia) {
        this.productMedia = productMedia;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id becomes the single byte 0, while a present id becomes byte 1 followed by the
        // int.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(productLevel1Category, flags);
        dest.writeTypedList(productAreas);
        dest.writeTypedList(productSizes);
        dest.writeString(actualPrice);
        dest.writeString(offerPrice);
        dest.writeString(exchangeDays);
        // Written in the same position the constructor reads it: after exchangeDays and before
        // whereToBuy.
        if (leftPieces == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(leftPieces);
        }
        dest.writeParcelable(whereToBuy, flags);
        dest.writeString(postedOn);
        dest.writeString(updatedOn);
        // Written as 1 for true and 0 for false. This byte is always present, unlike the
        // marker-prefixed Integer fields.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(links);
        dest.writeParcelable(productLevel2Category, flags);
        dest.writeParcelable(productLevel3Category, flags);
        // Sent as 1 or 0, and the constructor reads it back between productLevel3Category and
        // postedUser.
        dest.writeByte((byte) (isSaved ? 1 : 0));
        dest.writeParcelable(postedUser, flags);
        // A null productMedia list is written as a length marker that createTypedArrayList turns
        // back into null.
        dest.writeTypedList(productMedia);
    }
}
