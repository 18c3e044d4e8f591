/*
 * Keeps deals, products, offers, reviews, ratings and recommendations in static in-memory maps
 * that every instance and request shares, and answers the registered routes from them. Each
 * handler finds its target by id, checks that the caller owns it before a delete or edit, and
 * builds the reply JSON from the body stored at creation, resolving ids against the fixed
 * reference tables. List handlers gather matches newest first by inserting each one at the head in
 * map order, and the products handler may then re-sort them. A page is then cut either by page
 * times limit or by offset and limit.
 */
package standin.backend.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: what a business shows and others see of it.
 * The cool-deals market (cooldeals/CoolDealsListActivity, CoolDealsViewActivity), the products and
 * offers of a business (business_profile/products, business_profile/offers), its ratings, reviews
 * and recommendations (business_profile/review), and the product and offer reference lists the
 * backend's staff keep (categories, sizes, areas, colours, where to buy).
 *
 * Deals, products and offers are made by the composer's calls (deals/create, business_profile/
 * products/create, business_profile/offers/create and their uploads); whoever answers those keeps
 * them in DEALS, PRODUCTS and OFFERS here, so that the lists below show them.
 */
public class BusinessArea implements Area {

    /** A deal of the cool-deals market: the body the composer sent (JsonObjectBuilder), kept as sent. */
    public static final class Deal {
        public final int id, userId;
        public JsonObject body;
        public final String createdOn = Store.now();
        public String updatedOn = Store.now();
        public final List<Integer> mediaIds = new ArrayList<>();
        /** users who opened the deal (tracking status 1) and who asked for its contact (status 3) */
        public final Set<Integer> readBy = new HashSet<>(), contactedBy = new HashSet<>();

        public Deal(int id, int userId, JsonObject body) {
            this.id = id;
            this.userId = userId;
            this.body = body;
        }

        String text(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int number(String key) {
            try {
                return (int) Double.parseDouble(text(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A product of a business: the fields of products/create (asynctasks/FileUploadPost), kept as sent. */
    public static final class Product {
        public final int id, userId;
        public JsonObject body;
        public final String postedOn = Store.now();
        public final List<Integer> mediaIds = new ArrayList<>();
        public final Set<Integer> savedBy = new HashSet<>();
        /** user id to report text */
        public final Map<Integer, String> reports = new LinkedHashMap<>();

        public Product(int id, int userId, JsonObject body) {
            this.id = id;
            this.userId = userId;
            this.body = body;
        }
    }

    /** An offer of a business: the fields of offers/create (asynctasks/FileUploadPost), kept as sent. */
    public static final class Offer {
        public final int id, userId;
        public JsonObject body;
        public final String postedOn = Store.now();
        public String updatedOn = Store.now();
        public final List<Integer> mediaIds = new ArrayList<>();

        public Offer(int id, int userId, JsonObject body) {
            this.id = id;
            this.userId = userId;
            this.body = body;
        }
    }

    /** A review of a business, or a reply to one (parentId). */
    static final class Review {
        final int id, businessId, userId;
        final Integer parentId;
        String text;
        final String createdOn = Store.now();

        Review(int id, int businessId, int userId, Integer parentId, String text) {
            this.id = id;
            this.businessId = businessId;
            this.userId = userId;
            this.parentId = parentId;
            this.text = text;
        }
    }

    public static final Map<Integer, Deal> DEALS = new LinkedHashMap<>();
    public static final Map<Integer, Product> PRODUCTS = new LinkedHashMap<>();
    public static final Map<Integer, Offer> OFFERS = new LinkedHashMap<>();
    static final Map<Integer, Review> REVIEWS = new LinkedHashMap<>();
    /** business id to (user id to stars) */
    static final Map<Integer, Map<Integer, Integer>> RATINGS = new LinkedHashMap<>();
    /** business id to (user id to recommended or not) */
    static final Map<Integer, Map<Integer, Boolean>> RECOMMENDATIONS = new LinkedHashMap<>();

    /**
     * The reference lists the backend's staff keep: id, name, and the id of the item above it.
     * Level 1 are the genders a product is for, level 2 its categories, level 3 its kinds.
     */
    public static final String[][] PRODUCT_LEVEL1 = {{"1", "Men", "0"}, {"2", "Women", "0"}, {"3", "Kids", "0"}};
    public static final String[][] PRODUCT_LEVEL2 = {{"11", "Clothing", "1"}, {"12", "Footwear", "1"},
            {"21", "Clothing", "2"}, {"22", "Footwear", "2"}, {"31", "Clothing", "3"}};
    public static final String[][] PRODUCT_LEVEL3 = {{"111", "Shirts", "11"}, {"112", "Trousers", "11"}, {"121", "Sneakers", "12"},
            {"211", "Dresses", "21"}, {"221", "Sandals", "22"}, {"311", "T-shirts", "31"}};
    /** size id, name, level-3 id */
    public static final String[][] PRODUCT_SIZES = {{"1", "S", "111"}, {"2", "M", "111"}, {"3", "L", "111"},
            {"4", "30", "112"}, {"5", "32", "112"}, {"6", "8", "121"}, {"7", "9", "121"}, {"8", "S", "211"}, {"9", "M", "211"},
            {"10", "6", "221"}, {"11", "7", "221"}, {"12", "4Y", "311"}, {"13", "6Y", "311"}};
    public static final String[][] PRODUCT_AREAS = {{"1", "Casual"}, {"2", "Formal"}, {"3", "Sports"}};
    /** colour id, name, hex code */
    public static final String[][] PRODUCT_COLORS = {{"1", "Red", "#E53935"}, {"2", "Blue", "#1E88E5"}, {"3", "Black", "#212121"}, {"4", "White", "#FAFAFA"}};
    /** where a product or offer is to be had; 1 is online (the offer's link) */
    public static final String[][] WHERE_TO_BUY = {{"1", "Online"}, {"2", "In store"}, {"3", "Both"}};
    public static final String[][] OFFER_CATEGORIES = {{"1", "Food"}, {"2", "Fashion"}, {"3", "Electronics"}, {"4", "Travel"}};

    @Override
    public void register(Routes routes) {
        routes.add("POST", "deals/myDeals", this::deals);
        routes.add("GET", "deals/dealDetails/{dealId}", this::dealDetails);
        routes.add("DELETE", "deals/delete/{dealId}", this::deleteDeal);
        routes.add("POST", "deals/tracking", this::trackDeal);

        routes.add("POST", "business_profile/products/getAll", this::products);
        routes.add("POST", "business_profile/products/single", this::product);
        routes.add("POST", "business_profile/products/saveOrUnsave", this::saveProduct);
        routes.add("POST", "business_profile/products/report", this::reportProduct);
        routes.add("DELETE", "business_profile/products/delete/{productId}", this::deleteProduct);

        routes.add("POST", "business_profile/offers/public/all", this::offers);
        routes.add("DELETE", "business_profile/offers/delete/{ID}", this::deleteOffer);

        routes.add("POST", "business_profile/rating/add", this::rate);
        routes.add("POST", "business_profile/is_recommended", this::recommend);
        routes.add("GET", "business_profile/review/get/{businessId}", req -> reviews(req, req.pathParam("businessId")));
        routes.add("POST", "business_profile/review/add", this::addReview);
        routes.add("POST", "business_profile/review/edit", this::editReview);
        routes.add("DELETE", "business_profile/review/delete/{reviewId}", this::deleteReview);

        routes.open("GET", "business_profile/meta/product_categories/level1", req -> Reply.ok("Product genders", list(PRODUCT_LEVEL1, null, null)));
        routes.open("GET", "business_profile/meta/product_categories/level2/{id}", req ->
                Reply.ok("Product categories", list(PRODUCT_LEVEL2, "p_level1_id", req.pathParam("id"))));
        routes.open("GET", "business_profile/meta/product_categories/level3/{id}", req ->
                Reply.ok("Product sub categories", list(PRODUCT_LEVEL3, "p_level2_id", req.pathParam("id"))));
        routes.open("GET", "business_profile/meta/product_sizes/level3/{id}", req ->
                Reply.ok("Product sizes", list(PRODUCT_SIZES, "p_level3_id", req.pathParam("id"))));
        routes.open("GET", "business_profile/meta/product_areas", req -> Reply.ok("Product areas", list(PRODUCT_AREAS, null, null)));
        routes.open("GET", "business_profile/meta/where_to_buy", req -> Reply.ok("Where to buy", list(WHERE_TO_BUY, null, null)));
        routes.add("GET", "business_profile/meta/product_colors", req -> {
            JsonArray a = list(PRODUCT_COLORS, null, null);
            for (int i = 0; i < a.size(); i++) a.get(i).getAsJsonObject().addProperty("color_code_hex", PRODUCT_COLORS[i][2]);
            return Reply.ok("Product colours", a);
        });
        routes.open("GET", "business_profile/meta/offer_categories", req -> Reply.ok("Offer categories", list(OFFER_CATEGORIES, null, null)));
    }

    // ---- reference lists ----

    /** The rows as {id, name[, parentKey]}, only those whose third column is parentId when given. */
    private static JsonArray list(String[][] rows, String parentKey, String parentId) {
        JsonArray a = new JsonArray();
        for (String[] r : rows) {
            if (parentId != null && !r[2].equals(parentId)) continue;
            a.add(item(r));
            if (parentKey != null) a.get(a.size() - 1).getAsJsonObject().addProperty(parentKey, Integer.parseInt(r[2]));
        }
        return a;
    }

    private static JsonObject item(String[] row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(row[0]));
        o.addProperty("name", row[1]);
        return o;
    }

    /** The row of a reference list with this id, as {id, name}, or null. */
    private static JsonObject named(String[][] rows, JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        for (String[] r : rows) if (r[0].equals(id.getAsString().replaceAll("\\.0$", ""))) return item(r);
        return null;
    }

    private static JsonArray media(List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (Integer id : ids) {
            Store.Media m = Store.get().media.get(id);
            if (m == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("url", m.url());
            a.add(o);
        }
        return a;
    }

    private static JsonObject date(String time) {
        JsonObject o = new JsonObject();
        o.addProperty("date", time + ".000000");
        return o;
    }

    private static int pathId(Request req, String name) {
        try {
            return Integer.parseInt(req.pathParam(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- cool deals ----

    /** The shape JsonObjectParser.parseCoolDealsList reads, plus what CoolDealsViewActivity reads. */
    private static JsonObject dealJson(Deal d, Store.User viewer) {
        Store.User owner = Store.get().users.get(d.userId);
        JsonObject o = new JsonObject();
        o.addProperty("dealId", d.id);
        o.addProperty("categoryId", d.number("categoryId"));
        o.addProperty("categoryName", d.text("category"));
        o.addProperty("subcategoryId", d.number("subCategoryId"));
        o.addProperty("subcategoryName", d.text("subCategory"));
        o.addProperty("status", 1);
        o.addProperty("visibility", 1);
        o.addProperty("is_validity", d.text("dealValidity").isEmpty() ? 0 : 1);
        o.addProperty("validity", d.text("dealValidity"));
        o.addProperty("subject", d.text("subject"));
        o.addProperty("description", d.text("description"));
        o.addProperty("ownerName", d.text("ownerName"));
        o.addProperty("ownerEmail", d.text("ownerEmail"));
        o.addProperty("ownerPhone", d.text("ownerPhone"));
        o.addProperty("contactType", d.text("contactType"));
        o.addProperty("messangerLink", d.text("ownerChat"));
        o.addProperty("address", d.text("address"));
        o.addProperty("latitude", d.text("latitude"));
        o.addProperty("longitude", d.text("longitude"));
        o.addProperty("userImage", owner == null ? "" : owner.image);
        o.addProperty("ownerId", d.userId);
        o.addProperty("userRole", owner == null ? "USER" : owner.userRole);
        o.addProperty("viewStatus", d.userId == viewer.id || d.readBy.contains(viewer.id) ? "read" : "unread");
        o.addProperty("writeAccess", d.userId == viewer.id);
        o.add("created_at", date(d.createdOn));
        o.add("updated_at", date(d.updatedOn));
        o.add("media", media(d.mediaIds));
        JsonElement info = d.body.get("additionalInfo");
        o.add("additionalInfo", info != null && info.isJsonObject() ? info : new JsonObject());
        return o;
    }

    /**
     * One page (page numbers from 0) of the deals, newest first: all of them, or those of one
     * category ("filtersData": {"categoryId"}) or of one user ("filtersData": {"userId"}).
     */
    private Reply deals(Request req) {
        JsonObject filters = req.json != null && req.json.has("filtersData") && req.json.get("filtersData").isJsonObject()
                ? req.json.getAsJsonObject("filtersData") : new JsonObject();
        List<Deal> found = new ArrayList<>();
        for (Deal d : DEALS.values()) {
            if (filters.has("categoryId") && d.number("categoryId") != filters.get("categoryId").getAsInt()) continue;
            if (filters.has("userId") && d.userId != filters.get("userId").getAsInt()) continue;
            found.add(0, d);
        }
        int limit = Math.max(1, req.intParam("limit", 10)), from = Math.max(0, req.intParam("page", 0)) * limit;
        JsonArray data = new JsonArray();
        for (int i = from; i < found.size() && i < from + limit; i++) data.add(dealJson(found.get(i), req.user()));
        return Reply.ok(data.size() == 0 ? "No deals found" : "Deals", data);
    }

    private Reply dealDetails(Request req) {
        Deal d = DEALS.get(pathId(req, "dealId"));
        if (d == null) return Reply.error(404, "Deal not found");
        return Reply.ok("Deal details", dealJson(d, req.user()));
    }

    private Reply deleteDeal(Request req) {
        Deal d = DEALS.get(pathId(req, "dealId"));
        if (d == null) return Reply.error(404, "Deal not found");
        if (d.userId != req.user().id) return Reply.error(403, "Only the owner can delete this deal");
        DEALS.remove(d.id);
        return Reply.ok("Deal deleted successfully", null);
    }

    /** Status 1: the caller opened the deal; 3: the caller asked for its contact. */
    private Reply trackDeal(Request req) {
        Deal d = DEALS.get(req.intParam("dealId", -1));
        if (d == null) return Reply.error(404, "Deal not found");
        String status = req.param("status");
        if (status.equals("1")) d.readBy.add(req.user().id);
        else if (status.equals("3")) d.contactedBy.add(req.user().id);
        else return Reply.error(400, "Unknown status " + status);
        return Reply.ok("Status saved", null);
    }

    // ---- products ----

    private static JsonArray array(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int whole(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first variant the seller gave: prices, stock, colours and sizes of the product's card. */
    private static JsonObject firstVariant(Product p) {
        JsonArray v = array(p.body, "variants");
        return v.size() > 0 && v.get(0).isJsonObject() ? v.get(0).getAsJsonObject() : new JsonObject();
    }

    /** The shape of ProductsDataModel.ProductsEntity. */
    private static JsonObject productJson(Product p, Store.User viewer) {
        JsonObject b = p.body, variant = firstVariant(p);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"title", "description", "brand_name", "subject_line", "product_code", "search_keywords", "exchange_days", "links"}) {
            info.addProperty(key, text(b, key));
        }
        info.addProperty("delivery_available", whole(text(b, "delivery_available")));
        info.add("where_to_buy", named(WHERE_TO_BUY, b.get("where_to_buy")));
        info.add("product_level1_category", named(PRODUCT_LEVEL1, b.get("product_level1_category")));
        info.add("product_level2_category", named(PRODUCT_LEVEL2, b.get("product_level2_category")));
        info.add("product_level3_category", named(PRODUCT_LEVEL3, b.get("product_level3_category")));
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.add("product_info", info);
        o.addProperty("offer_price", text(variant, "offer_price"));
        o.addProperty("actual_price", whole(text(variant, "actual_price")));
        o.addProperty("offer_percentage", whole(text(variant, "offer_percentage")));
        o.addProperty("is_stock_available", Boolean.parseBoolean(text(variant, "is_stock_available")) ? 1 : 0);
        o.addProperty("is_saved", p.savedBy.contains(viewer.id));
        JsonArray colors = new JsonArray();
        for (JsonElement c : array(variant, "product_colors")) {
            JsonObject color = named(PRODUCT_COLORS, c);
            if (color == null) continue;
            for (String[] r : PRODUCT_COLORS) if (r[0].equals(String.valueOf(color.get("id").getAsInt()))) color.addProperty("color_code_hex", r[2]);
            colors.add(color);
        }
        o.add("product_colors", colors);
        o.add("variant_media", media(p.mediaIds));
        JsonArray sizes = new JsonArray();
        for (JsonElement s : array(variant, "sizes_with_left_pieces")) {
            if (!s.isJsonObject()) continue;
            JsonObject size = named(PRODUCT_SIZES, s.getAsJsonObject().get("size_id"));
            JsonObject row = new JsonObject();
            row.addProperty("size_name", size == null ? "" : size.get("name").getAsString());
            row.addProperty("left_pieces", text(s.getAsJsonObject(), "left_pieces"));
            sizes.add(row);
        }
        o.add("sizes_with_quantity", sizes);
        return o;
    }

    /** Whether a product passes the filter screen's choices (FilterFragment: cat_1..3, sizes, area). */
    private static boolean passes(Product p, JsonObject filters) {
        if (filters == null) return true;
        String[][] keys = {{"cat_1", "product_level1_category"}, {"cat_2", "product_level2_category"}, {"cat_3", "product_level3_category"}};
        for (String[] k : keys) {
            JsonArray wanted = array(filters, k[0]);
            if (wanted.size() > 0 && !containsNumber(wanted, text(p.body, k[1]))) return false;
        }
        JsonArray sizes = array(filters, "sizes");
        if (sizes.size() > 0) {
            boolean any = false;
            for (JsonElement v : array(p.body, "variants")) {
                if (!v.isJsonObject()) continue;
                for (JsonElement s : array(v.getAsJsonObject(), "sizes_with_left_pieces")) {
                    if (s.isJsonObject() && containsNumber(sizes, text(s.getAsJsonObject(), "size_id"))) any = true;
                }
            }
            if (!any) return false;
        }
        JsonArray areas = array(filters, "area");
        if (areas.size() > 0) {
            boolean any = false;
            for (JsonElement a : array(p.body, "product_areas")) if (containsNumber(areas, a.getAsString())) any = true;
            if (!any) return false;
        }
        return true;
    }

    private static boolean containsNumber(JsonArray a, String value) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && whole(e.getAsString()) == whole(value) && !value.isEmpty()) return true;
        return false;
    }

    private static double price(Product p) {
        try {
            return Double.parseDouble(text(firstVariant(p), "offer_price"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * One page of a business's products ("business_userId"), filtered ("filters") and sorted
     * ("sorting": newest, the default; price_asc; price_desc; popular, most saved first), answered
     * as {"data": {"products": [...]}}.
     */
    private Reply products(Request req) {
        int owner = req.intParam("business_userId", -1);
        JsonObject filters = req.json != null && req.json.has("filters") && req.json.get("filters").isJsonObject()
                ? req.json.getAsJsonObject("filters") : null;
        List<Product> found = new ArrayList<>();
        for (Product p : PRODUCTS.values()) if (p.userId == owner && passes(p, filters)) found.add(0, p);
        String sorting = req.param("sorting");
        if (sorting.equals("price_asc")) found.sort((a, b) -> Double.compare(price(a), price(b)));
        else if (sorting.equals("price_desc")) found.sort((a, b) -> Double.compare(price(b), price(a)));
        else if (sorting.equals("popular")) found.sort((a, b) -> b.savedBy.size() - a.savedBy.size());
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 20));
        JsonArray list = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) list.add(productJson(found.get(i), req.user()));
        JsonObject data = new JsonObject();
        data.add("products", list);
        return Reply.ok(list.size() == 0 ? "No products found" : "Products", data);
    }

    private Reply product(Request req) {
        Product p = PRODUCTS.get(req.intParam("productId", -1));
        if (p == null) return Reply.error(404, "Product not found");
        return Reply.ok("Product details", productJson(p, req.user()));
    }

    private Reply saveProduct(Request req) {
        Product p = PRODUCTS.get(req.intParam("productId", -1));
        if (p == null) return Reply.error(404, "Product not found");
        if (req.boolParam("save")) p.savedBy.add(req.user().id);
        else p.savedBy.remove(req.user().id);
        return Reply.ok(req.boolParam("save") ? "Product saved" : "Product unsaved", null);
    }

    private Reply reportProduct(Request req) {
        Product p = PRODUCTS.get(req.intParam("productId", -1));
        if (p == null) return Reply.error(404, "Product not found");
        if (req.param("reportText").trim().isEmpty()) return Reply.error(400, "Please tell what is wrong with the product");
        if (p.userId == req.user().id) return Reply.error(400, "You cannot report your own product");
        p.reports.put(req.user().id, req.param("reportText").trim());
        return Reply.ok("Your report is received", null);
    }

    private Reply deleteProduct(Request req) {
        Product p = PRODUCTS.get(pathId(req, "productId"));
        if (p == null) return Reply.error(404, "Product not found");
        if (p.userId != req.user().id) return Reply.error(403, "Only the owner can delete this product");
        PRODUCTS.remove(p.id);
        return Reply.ok("Product deleted successfully", null);
    }

    // ---- offers ----

    /** The shape of OffersModel. */
    private static JsonObject offerJson(Offer f, Store.User viewer) {
        JsonObject b = f.body, o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("title", text(b, "title"));
        o.addProperty("description", text(b, "description"));
        o.addProperty("promo_code", text(b, "promo_code"));
        JsonArray validOn = new JsonArray();
        for (JsonElement d : array(b, "validOn")) validOn.add(d.getAsString());
        o.add("validOn", validOn);
        o.addProperty("validUpto", text(b, "validUpto"));
        o.addProperty("start_date", text(b, "start_date"));
        o.add("where_to_buy", named(WHERE_TO_BUY, b.get("where_to_buy")));
        o.addProperty("links", text(b, "links"));
        o.addProperty("postedOn", f.postedOn);
        o.addProperty("updatedOn", f.updatedOn);
        o.addProperty("is_active", true);
        Date until = Store.parse(text(b, "validUpto")) != null ? Store.parse(text(b, "validUpto")) : Store.parse(text(b, "validUpto") + " 23:59:59");
        o.addProperty("offer_status", until != null && until.before(new Date()) ? "expired" : "active");
        o.add("posted_user", Store.get().users.get(f.userId).toPostedUserJson(viewer));
        o.add("offer_media", media(f.mediaIds));
        o.add("offer_category", named(OFFER_CATEGORIES, b.get("offer_category")));
        return o;
    }

    /**
     * One page of offers, newest first: of one business when "business_userId" is given, else of
     * all; of one category unless "category" is 0.
     */
    private Reply offers(Request req) {
        int owner = req.intParam("business_userId", -1), category = req.intParam("category", 0);
        List<Offer> found = new ArrayList<>();
        for (Offer f : OFFERS.values()) {
            if (req.has("business_userId") && f.userId != owner) continue;
            if (category != 0 && whole(text(f.body, "offer_category")) != category) continue;
            found.add(0, f);
        }
        int offset = Math.max(0, req.intParam("offset", 0)), limit = Math.max(0, req.intParam("limit", 20));
        JsonArray data = new JsonArray();
        for (int i = offset; i < found.size() && i < offset + limit; i++) data.add(offerJson(found.get(i), req.user()));
        return Reply.ok(data.size() == 0 ? "No offers found" : "Offers", data);
    }

    private Reply deleteOffer(Request req) {
        Offer f = OFFERS.get(pathId(req, "ID"));
        if (f == null) return Reply.error(404, "Offer not found");
        if (f.userId != req.user().id) return Reply.error(403, "Only the owner can delete this offer");
        OFFERS.remove(f.id);
        return Reply.ok("Offer deleted successfully", null);
    }

    // ---- ratings, recommendations and reviews ----

    /** The business a rating, review or recommendation is for: a user, not the caller. */
    private static Store.User business(Request req, String id) {
        Store.User b = Store.get().users.get(whole(id));
        return b == null || b.id == req.user().id ? null : b;
    }

    private Reply rate(Request req) {
        Store.User b = business(req, req.param("businessId"));
        if (b == null) return Reply.error(400, "You can rate another business only");
        int stars = (int) Math.round(Double.parseDouble(req.param("rating").isEmpty() ? "0" : req.param("rating")));
        if (stars < 1 || stars > 5) return Reply.error(400, "A rating is 1 to 5 stars");
        RATINGS.computeIfAbsent(b.id, k -> new LinkedHashMap<>()).put(req.user().id, stars);
        return Reply.ok("Rating added", null);
    }

    private Reply recommend(Request req) {
        Store.User b = business(req, req.param("businessId"));
        if (b == null) return Reply.error(400, "You can recommend another business only");
        RECOMMENDATIONS.computeIfAbsent(b.id, k -> new LinkedHashMap<>()).put(req.user().id, req.boolParam("is_recommended"));
        return Reply.ok(req.boolParam("is_recommended") ? "Business recommended" : "Business not recommended", null);
    }

    private static JsonObject reviewUser(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("image", u.image);
        o.addProperty("user_role", u.userRole);
        o.addProperty("business_name", u.businessName);
        o.addProperty("first_name", u.firstName);
        o.addProperty("last_name", u.lastName);
        return o;
    }

    private static JsonObject reviewJson(Review r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("userId", r.userId);
        o.addProperty("review", r.text);
        o.addProperty("createdOn", r.createdOn);
        o.add("user", reviewUser(Store.get().users.get(r.userId)));
        return o;
    }

    /** The shape of RatingModel: the rating summary for the caller and the reviews with their replies. */
    private Reply reviews(Request req, String id) {
        Store.User b = Store.get().users.get(whole(id));
        if (b == null) return Reply.error(404, "Business not found");
        Map<Integer, Integer> ratings = RATINGS.getOrDefault(b.id, new LinkedHashMap<>());
        Map<Integer, Boolean> recommended = RECOMMENDATIONS.getOrDefault(b.id, new LinkedHashMap<>());
        JsonObject summary = new JsonObject();
        JsonArray perStar = new JsonArray();
        int sum = 0;
        for (int v : ratings.values()) sum += v;
        for (int star = 1; star <= 5; star++) {
            int n = 0;
            for (int v : ratings.values()) if (v == star) n++;
            JsonObject p = new JsonObject();
            p.addProperty("percentage", ratings.isEmpty() ? 0 : n * 100 / ratings.size());
            perStar.add(p);
        }
        summary.add("ratingArray", perStar);
        int yes = 0;
        for (boolean r : recommended.values()) if (r) yes++;
        summary.addProperty("recommendedUsersCount", yes);
        summary.addProperty("notRecommendedUsersCount", recommended.size() - yes);
        summary.addProperty("is_recommended", recommended.get(req.user().id));
        summary.addProperty("totalRating", ratings.isEmpty() ? "0" : String.format("%.1f", (double) sum / ratings.size()));
        summary.addProperty("totalUsers", ratings.size());
        summary.addProperty("is_rated", ratings.containsKey(req.user().id));
        summary.addProperty("is_rated_value", ratings.get(req.user().id));
        JsonArray list = new JsonArray();
        List<Review> newestFirst = new ArrayList<>(REVIEWS.values());
        Collections.reverse(newestFirst);
        for (Review r : newestFirst) {
            if (r.businessId != b.id || r.parentId != null) continue;
            JsonObject o = reviewJson(r);
            JsonArray children = new JsonArray();
            for (Review c : REVIEWS.values()) if (c.parentId != null && c.parentId == r.id) children.add(reviewJson(c));
            o.add("children", children);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("ratings", summary);
        data.add("reviews", list);
        return Reply.ok("Reviews", data);
    }

    /** A review of a business, or with "reviewId" a reply to one of its reviews. */
    private Reply addReview(Request req) {
        Store s = Store.get();
        String text = req.param("review").trim();
        if (text.isEmpty()) return Reply.error(400, "Please write a review");
        Integer parent = null;
        Store.User b;
        if (req.has("reviewId")) {
            Review r = REVIEWS.get(req.intParam("reviewId", -1));
            if (r == null || r.parentId != null) return Reply.error(404, "Review not found");
            parent = r.id;
            b = s.users.get(r.businessId);
        } else {
            b = business(req, req.param("businessId"));
            if (b == null) return Reply.error(400, "You can review another business only");
        }
        Review r = new Review(s.newId(), b.id, req.user().id, parent, text);
        REVIEWS.put(r.id, r);
        return Reply.ok(parent == null ? "Review added" : "Reply added", reviewJson(r));
    }

    private Reply editReview(Request req) {
        Review r = REVIEWS.get(req.intParam("reviewId", -1));
        if (r == null) return Reply.error(404, "Review not found");
        if (r.userId != req.user().id) return Reply.error(403, "Only its writer can edit a review");
        if (req.param("review").trim().isEmpty()) return Reply.error(400, "Please write a review");
        r.text = req.param("review").trim();
        return Reply.ok("Review updated", reviewJson(r));
    }

    private Reply deleteReview(Request req) {
        Review r = REVIEWS.get(pathId(req, "reviewId"));
        if (r == null) return Reply.error(404, "Review not found");
        if (r.userId != req.user().id) return Reply.error(403, "Only its writer can delete a review");
        REVIEWS.remove(r.id);
        REVIEWS.values().removeIf(c -> c.parentId != null && c.parentId == r.id);
        return Reply.ok("Review deleted", null);
    }
}
