/*
 * Collects the fields of a post being created in one object that can be passed through Java
 * serialization: title, description, prices, category levels, sizes, areas, offer dates and
 * product variants. Everything is plain state. Getters and setters only copy references, with no
 * checks or derived values, so lists handed in stay shared with the caller. Variant and
 * SizesWithLeftPiece describe per-variant prices, stock and left pieces per size, and sit inside
 * the variants list, while mVaraintsFiles holds maps kept alongside them.
 */
package com.zalvolia.modelclasses;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fields without a modifier are package-private, so classes in com.zalvolia.modelclasses can read
 * and write them without the accessors.
 */
public class CreatePostFormsModel implements Serializable {
    String PostType;
    String title;
    String description;
    int product_category;
    ArrayList<Integer> product_areas;
    ArrayList<Integer> product_sizes;
    /**
     * Prices are kept as strings, so any number parsing or formatting happens in the code that
     * fills or reads them.
     */
    String actual_price;
    String offer_price;
    int exchange_days;
    int left_pieces;
    String links;
    String where_to_buy;
    ArrayList<String> search_keywords;
    int delivery_available;
    int product_level1_category;
    int product_level2_category;
    int product_level3_category;
    String brand_name;
    String product_code;
    String subject_line;
    /**
     * Has a getter but no setter; callers assign this public field directly, and it stays null
     * until they do.
     */
    public List<Variant> variants;
    /**
     * Boxed so it can be null, which tells an unset id apart from 0, while the int fields around
     * it default to 0.
     */
    Integer id;

    /**
     * The explicit 0 equals the int default, so a model that never calls setOffer_category reports
     * 0.
     */
    int offer_category=0;
    String promo_code;
    /**
     * Dates are held as strings, and no format is checked here.
     */
    String validUpto;
    String start_dateUpto;
    ArrayList<String> validOn;
    /**
     * Starts as an empty list rather than null, so callers can add to it at once. Serializing the
     * model fails with NotSerializableException if any map value put here is not serializable.
     */
    public ArrayList<HashMap<String, Object>> mVaraintsFiles=new ArrayList<>();

    /**
     * Separate from PostType; the two are set and read independently.
     */
    String localPostType;

    public List<Variant> getVariants() {
        return variants;
    }

    public ArrayList<HashMap<String, Object>> getmVaraintsFiles() {
        return mVaraintsFiles;
    }

    public void setmVaraintsFiles(ArrayList<HashMap<String, Object>> mVaraintsFiles) {
        this.mVaraintsFiles = mVaraintsFiles;
    }

    public ArrayList<String> getSearch_keywords() {
        return search_keywords;
    }

    public void setSearch_keywords(ArrayList<String> search_keywords) {
        this.search_keywords = search_keywords;
    }

    public int getDelivery_available() {
        return delivery_available;
    }

    public void setDelivery_available(int delivery_available) {
        this.delivery_available = delivery_available;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getSubject_line() {
        return subject_line;
    }

    public void setSubject_line(String subject_line) {
        this.subject_line = subject_line;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public int getProduct_level1_category() {
        return product_level1_category;
    }

    public void setProduct_level1_category(int product_level1_category) {
        this.product_level1_category = product_level1_category;
    }

    public int getProduct_level2_category() {
        return product_level2_category;
    }

    public void setProduct_level2_category(int product_level2_category) {
        this.product_level2_category = product_level2_category;
    }

    public int getProduct_level3_category() {
        return product_level3_category;
    }

    public void setProduct_level3_category(int product_level3_category) {
        this.product_level3_category = product_level3_category;
    }

    public String getStart_dateUpto() {
        return start_dateUpto;
    }

    public void setStart_dateUpto(String start_dateUpto) {
        this.start_dateUpto = start_dateUpto;
    }

    public String getLocalPostType() {
        return localPostType;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public int getOffer_category() {
        return offer_category;
    }

    public void setOffer_category(int offer_category) {
        this.offer_category = offer_category;
    }

    public String getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(String validUpto) {
        this.validUpto = validUpto;
    }

    public ArrayList<String> getValidOn() {
        return validOn;
    }

    public void setValidOn(ArrayList<String> validOn) {
        this.validOn = validOn;
    }

    public void setLocalPostType(String localPostType) {
        this.localPostType = localPostType;
    }

    public String getPostType() {
        return PostType;
    }

    /**
     * Writes the capitalised field PostType; the parameter name differs only in case.
     */
    public void setPostType(String postType) {
        PostType = postType;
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

    public int getProduct_category() {
        return product_category;
    }

    public void setProduct_category(int product_category) {
        this.product_category = product_category;
    }

    public ArrayList<Integer> getProduct_areas() {
        return product_areas;
    }

    public void setProduct_areas(ArrayList<Integer> product_areas) {
        this.product_areas = product_areas;
    }

    public ArrayList<Integer> getProduct_sizes() {
        return product_sizes;
    }

    public void setProduct_sizes(ArrayList<Integer> product_sizes) {
        this.product_sizes = product_sizes;
    }

    public String getActual_price() {
        return actual_price;
    }

    public void setActual_price(String actual_price) {
        this.actual_price = actual_price;
    }

    public String getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(String offer_price) {
        this.offer_price = offer_price;
    }

    public int getExchange_days() {
        return exchange_days;
    }

    public void setExchange_days(int exchange_days) {
        this.exchange_days = exchange_days;
    }

    public int getLeft_pieces() {
        return left_pieces;
    }

    public void setLeft_pieces(int left_pieces) {
        this.left_pieces = left_pieces;
    }

    public String getWhere_to_buy() {
        return where_to_buy;
    }

    public void setWhere_to_buy(String where_to_buy) {
        this.where_to_buy = where_to_buy;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * One size entry inside a Variant: size_id as a number and its left_pieces as a string, unlike
     * the int left_pieces of the outer class.
     */
    public static class SizesWithLeftPiece implements Serializable {
        public int size_id;
        public String left_pieces;
    }

    /**
     * Describes one variant with its own prices, percentage, stock flag, colour ids and per-size
     * left pieces. It must stay Serializable, as must SizesWithLeftPiece, for the outer model to
     * serialize.
     */
    public static class Variant implements Serializable {
        public String actual_price;
        public String offer_price;
        public String offer_percentage;
        public boolean is_stock_available;
        public String variant_id;
        public List<SizesWithLeftPiece> sizes_with_left_pieces;
        public List<Integer> product_colors;
    }
}
