/*
 * Maps the product list reply onto nested Java objects. Gson fills ProductsDataModel, its
 * DataEntity and each ProductsEntity by the @SerializedName keys. Each ProductsEntity holds a
 * ProductInfoEntity with up to four CategoryEntity references, plus lists of colours, media and
 * sizes. All fields are private and read through getters, and setIsSaved is the only way to change
 * a value after parsing. The outer wrapper and DataEntity are not Serializable; only
 * ProductsEntity and the types it reaches are.
 */
package com.zalvolia.cg_notification_chat.viewmodels.businessprofile.models.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped answer of business_profile/products/getAll: {"data": {"products": [...]}}. A
 * product travels between screens as a Serializable extra, so every nested type is Serializable
 * too.
 */
public class ProductsDataModel {

    /**
     * Null when the reply has no data key, so getData() must be checked before getProducts() is
     * called.
     */
    @SerializedName("data")
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Null, not an empty list, when the key is absent; an empty JSON array gives an empty
         * list.
         */
        @SerializedName("products")
        private List<ProductsEntity> products;

        public List<ProductsEntity> getProducts() {
            return products;
        }
    }

    /**
     * One product variant of a business: its shared info, price, colours, media and the pieces
     * left of each size.
     */
    public static class ProductsEntity implements Serializable {

        /**
         * A boxed Integer, so a missing id stays null, and unboxing getId() into an int would then
         * throw.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("product_info")
        private ProductInfoEntity productInfo;
        /**
         * Kept as text while actual_price is an int, so comparing the two needs the offer parsed
         * first.
         */
        @SerializedName("offer_price")
        private String offerPrice;
        @SerializedName("actual_price")
        private int actualPrice;
        @SerializedName("offer_percentage")
        private int offerPercentage;
        /**
         * An absent key leaves 0, which reads as out of stock under the rule on
         * getIsStockAvailable.
         */
        @SerializedName("is_stock_available")
        private int isStockAvailable;
        /**
         * Starts from the reply and can then be flipped by setIsSaved. A copy passed as a
         * Serializable extra is a separate object, so flipping one does not change the other.
         */
        @SerializedName("is_saved")
        private boolean isSaved;
        /**
         * Each of these three lists is null when its key is missing from the reply.
         */
        @SerializedName("product_colors")
        private List<Product_colorsEntity> productColors;
        @SerializedName("variant_media")
        private List<VariantMedia> variantMedia;
        @SerializedName("sizes_with_quantity")
        private List<Sizes_with_quantityEntity> sizesWithQuantity;

        public Integer getId() {
            return id;
        }

        public ProductInfoEntity getProductInfo() {
            return productInfo;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public int getActualPrice() {
            return actualPrice;
        }

        public int getOfferPercentage() {
            return offerPercentage;
        }

        /**
         * 1 when the product is in stock.
         */
        public int getIsStockAvailable() {
            return isStockAvailable;
        }

        public boolean isSaved() {
            return isSaved;
        }

        /**
         * Changes only this object; nothing here sends the change back to the server.
         */
        public void setIsSaved(boolean isSaved) {
            this.isSaved = isSaved;
        }

        public List<Product_colorsEntity> getProductColors() {
            return productColors;
        }

        public List<VariantMedia> getVariantMedia() {
            return variantMedia;
        }

        public List<Sizes_with_quantityEntity> getSizesWithQuantity() {
            return sizesWithQuantity;
        }
    }

    /**
     * What all variants of a product share: texts, categories, return days and where to buy it.
     */
    public static class ProductInfoEntity implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("description")
        private String description;
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("subject_line")
        private String subjectLine;
        @SerializedName("product_code")
        private String productCode;
        @SerializedName("search_keywords")
        private String searchKeywords;
        /**
         * Held as text like the other texts, with no number parsing here.
         */
        @SerializedName("exchange_days")
        private String exchangeDays;
        @SerializedName("delivery_available")
        private int deliveryAvailable;
        @SerializedName("links")
        private String links;
        /**
         * Each of these four CategoryEntity fields is null when the reply omits it.
         */
        @SerializedName("where_to_buy")
        private CategoryEntity whereToBuy;
        @SerializedName("product_level1_category")
        private CategoryEntity productLevel1Category;
        @SerializedName("product_level2_category")
        private CategoryEntity productLevel2Category;
        @SerializedName("product_level3_category")
        private CategoryEntity productLevel3Category;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getSubjectLine() {
            return subjectLine;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getSearchKeywords() {
            return searchKeywords;
        }

        public String getExchangeDays() {
            return exchangeDays;
        }

        /**
         * 1 when the business delivers the product.
         */
        public int getDeliveryAvailable() {
            return deliveryAvailable;
        }

        public String getLinks() {
            return links;
        }

        public CategoryEntity getWhereToBuy() {
            return whereToBuy;
        }

        public CategoryEntity getProductLevel1Category() {
            return productLevel1Category;
        }

        public CategoryEntity getProductLevel2Category() {
            return productLevel2Category;
        }

        public CategoryEntity getProductLevel3Category() {
            return productLevel3Category;
        }
    }

    /**
     * An id and name picked from one of the product meta lists (categories, where to buy).
     */
    public static class CategoryEntity implements Serializable {

        /**
         * A plain int, so an absent id reads as 0 rather than null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Product_colorsEntity implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * The hex text is passed on as received; nothing here checks or parses it.
         */
        @SerializedName("color_code_hex")
        private String color_code_hex;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColor_code_hex() {
            return color_code_hex;
        }
    }

    public static class VariantMedia implements Serializable {

        /**
         * Only the URL is mapped; Gson ignores any other keys on a media item.
         */
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class Sizes_with_quantityEntity implements Serializable {

        /**
         * Same keys as ProductSizeModel, but this type is Serializable rather than Parcelable;
         * left_pieces stays text.
         */
        @SerializedName("size_name")
        private String size_name;
        @SerializedName("left_pieces")
        private String left_pieces;

        public String getSize_name() {
            return size_name;
        }

        public String getLeft_pieces() {
            return left_pieces;
        }
    }
}
