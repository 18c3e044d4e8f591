/*
 * Holds string constants naming JSON fields for deal objects: titles, dates, prices, categories,
 * locations, owner contact details and attributes for property, vehicle, device, job and event
 * listings. Each value is a literal key, nothing is computed, and the class has no methods or
 * instance state, so the constants are read statically.
 */
package com.zalvolia.cooldeals.jsonParser;

public class JsonKeysForObjectBuilder {

    /**
     * Constant names and their values do not always match; go by the value, which is the exact
     * JSON key including its capitalisation and spelling.
     */
    public static final String TITLE = "title";
    /**
     * Deal timing uses separate keys: the start date here, the validity date-time below, and the
     * plain dealValidity key further down.
     */
    public static final String DEAL_START_DATE= "dealStartDate";

    public static final String DEAL_VALIDITY_DATE_TIME = "dealValidityDateTime";
    public static final String DESCRIPTION = "description";
    public static final String DEAL_ID = "dealId";
    public static final String CATEGORY_ID = "categoryId";
    /**
     * Seller coordinates and address are distinct from the general latitude, longitude and address
     * keys below, and from the event and from/to location keys.
     */
    public static final String SELLER_LATITUDE = "sellerLatitude";
    public static final String SELLER_LONGITUDE = "sellerLongitude";
    public static final String SELLER_ADDRESS = "sellerAddress";
    public static final String RAM = "ram";
    public static final String ROM = "rom";
    public static final String COLOUR= "colour";
    public static final String OWNER_EMAIL= "ownerEmail";
    public static final String EXPERIENCE= "experience";
    public static final String KEYWORDS= "keywords";
    public static final String SEARCH_KEYWORDS = "searchKeywords";
    public static final String CALENDER_DROPDOWN= "calenderDropdown";
    public static final String AMENITIES= "amenities";
    /**
     * The name says skill set, but the key is the singular "skill".
     */
    public static final  String SKILL_SET= "skill";
    public static final String ADDITIONAL_INFO= "additionalInfo";
    public static final  String BATH_ROOMS= "bathrooms";
    public static final  String EVENT_LATITUDE= "eventLatitude";
    public static final  String EVENT_LONGITUDE= "eventLongitude";
    public static final String CONTACT_TYPE = "contactType";
    public static final String FACING= "facing";
    public static final  String WEBSITE_LINK= "websiteLink";
    public static final String EVENT_START_DATE_TIME= "eventStartDateTime";
    public static final  String EVENT_ADDRESS= "eventAddress";
    public static final  String PHOTOS_COUNT= "photosCount";
    /**
     * The from and to address constants map to "fromSelectableLocation" and
     * "toSelectableLocation", not to an address key.
     */
    public static final  String FROM_LATITUDE= "fromLatitude";
    public static final  String FROM_LONGITUDE= "fromLongitude";
    public static final  String FROM_ADDRESS= "fromSelectableLocation";
    public static final String OWNER_CHAT= "ownerChat";
    public static final  String TO_LATITUDE= "toLatitude";
    public static final  String TO_LONGITUDE= "toLongitude";
    public static final  String TO_ADDRESS= "toSelectableLocation";
    /**
     * MORE_CATEGORY and CATEGORY both hold "category", so either constant names the same field.
     */
    public static final String MORE_CATEGORY = "category";
    public static final String SUITABLE_FOR= "suitableFor";
    public static final String INCLUDED_WITH= "includedWith";
    public static final  String CONDITION= "condition";
    public static final  String CONDITION_RATING= "conditionRating";
    public static final String JOINING_PERIOD= "joiningPeriod";
    public static final String DEAL_VALIDITY= "dealValidity";
    public static final String JOB_TYPE= "jobType";
    /**
     * FROM and TO are the bare keys "from" and "to", distinct from the from/to location keys
     * above.
     */
    public static final String FROM= "from";
    public static final String TO= "to";
    public static final String VALID_UPTO= "validUpto";
    public static final String PRICE= "price";
    public static final String CATEGORY= "category";
    public static final String LATITUDE= "latitude";
    public static final String LONGITUDE= "longitude";
    public static final String SUB_CATEGORY= "subCategory";
    public static final  String SUB_CATEGORY_ID= "subCategoryId";
    public static final  String LISTED_BY= "listedBy";
    public static final  String ADDRESS= "address";
    public static final  String BED_ROOMS= "bedRooms";
    public static final  String FURNISHING= "furnishing";
    public static final  String CONSTRUCTION_STATUS= "constructionStatus";
    public static final  String BUILT_UP_AREA= "builtupArea";
    public static final  String VEHICLE_NUMBER= "vehicleNumber";
    public static final  String VEHICLE_TYPE= "vehicleType";
    public static final  String FUEL_TYPE= "fuelType";
    public static final  String MILEAGE= "mileage";
    public static final  String NO_OF_SEATS= "noOfSeats";
    /**
     * The value is "kilometersTravelled"; the "till" in the name does not appear in the key.
     */
    public static final  String KILOMETER_TRAVELLED_TILL= "kilometersTravelled";
    public static final  String FLOOR_NO= "floorNo";
    public static final  String TOTAL_FLOORS= "totalFloors";
    public static final  String MAINTANACE_CHARGES= "maintanaceCharges";


    public static final  String START_DATE_TIME= "startDateTime";



    /**
     * Further owner keys; OWNER_EMAIL and OWNER_CHAT are declared earlier.
     */
    public static final String OWNER_PHONE = "ownerPhone";
    public static final String OWNER_ID = "ownerId";
    public static final String OWNER_NAME = "ownerName";
    public static final String SUBJECT = "subject";

    /**
     * Brand and model are kept apart from the ram, rom and colour keys declared above.
     */
    public static final String BRAND = "brand";
    public static final String MODEL = "model";


}
