/*
 * Turns each kind of posted deal model (property, electronics, vehicle, mobile, ticket, cab, job,
 * furniture, other) into a Gson JsonObject ready to send. Every method fills the same top-level
 * keys shared by all deals (category and subcategory with their ids, subject, dealValidity,
 * description, photosCount, contact and owner fields, and in most cases latitude, longitude and
 * address), adds "dealId" only when it is non-zero, then nests the fields specific to that kind
 * under "additionalInfo". The methods share no state and can be called in any order. Each catches
 * its own exceptions and returns whatever it has built so far.
 */
package com.zalvolia.cooldeals.jsonParser;

import com.google.gson.JsonObject;
import com.zalvolia.cooldeals.models.PostCoolDealCabModel;
import com.zalvolia.cooldeals.models.PostCoolDealElectronicsModel;
import com.zalvolia.cooldeals.models.PostCoolDealFurnitureModel;
import com.zalvolia.cooldeals.models.PostCoolDealJobsModel;
import com.zalvolia.cooldeals.models.PostCoolDealMobilesModel;
import com.zalvolia.cooldeals.models.PostCoolDealMoreModel;
import com.zalvolia.cooldeals.models.PostCoolDealPropertiesModel;
import com.zalvolia.cooldeals.models.PostCoolDealTicketsModel;
import com.zalvolia.cooldeals.models.PostCoolDealVehiclesModel;

/**
 * Static helpers only; each method reads one model through its getters and never changes it.
 */
public class JsonObjectBuilder
{

    /**
     * Builds the payload for a property deal; unlike most other kinds, dealValidity comes from the
     * model rather than being left blank, and the nested block carries room, floor, area and
     * charge details plus dealStartDate.
     */
    public static JsonObject getPropertiesJsonObject(PostCoolDealPropertiesModel postCoolDealPropertiesModel,int disDealId) {
        // Assigned to a fresh object as the first step inside the try, so a failure in any later
        // getter still returns a non-null but partly filled object rather than null; for example,
        // a null model makes the first getter throw and yields an empty object.
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealPropertiesModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealPropertiesModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealPropertiesModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealPropertiesModel.getSubCategoryId());
            innerObject.addProperty("subject", postCoolDealPropertiesModel.getSubject());
            innerObject.addProperty("dealValidity", postCoolDealPropertiesModel.getDealValidity());
            innerObject.addProperty("description", postCoolDealPropertiesModel.getDescription());
            innerObject.addProperty("photosCount", postCoolDealPropertiesModel.getPhotosCount());
            innerObject.addProperty("contactType", postCoolDealPropertiesModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealPropertiesModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealPropertiesModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealPropertiesModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealPropertiesModel.getOwnerName());
            innerObject.addProperty("latitude", postCoolDealPropertiesModel.getLatitude());
            innerObject.addProperty("longitude", postCoolDealPropertiesModel.getLongitude());
            innerObject.addProperty("address", postCoolDealPropertiesModel.getAddress());
            // A dealId of 0 leaves the key out entirely; any other value, negative ones included,
            // is written, e.g. disDealId 42 gives "dealId": 42. Every builder in this class
            // follows the same rule.
            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            // Kind-specific fields go in this separate object so the top-level shape stays the
            // same for every deal kind.
            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("bedRooms",postCoolDealPropertiesModel.getBedRooms());
            inner2Object.addProperty("furnishing",postCoolDealPropertiesModel.getFurnishing());
            inner2Object.addProperty("constructionStatus",postCoolDealPropertiesModel.getConstructionStatus());
            inner2Object.addProperty("bathrooms",postCoolDealPropertiesModel.getBathrooms());
            inner2Object.addProperty("listedBy",postCoolDealPropertiesModel.getListedBy());
            inner2Object.addProperty("builtupArea",postCoolDealPropertiesModel.getBuiltupArea());
            inner2Object.addProperty("maintanaceCharges",postCoolDealPropertiesModel.getMaintanaceCharges());
            inner2Object.addProperty("totalFloors",postCoolDealPropertiesModel.getTotalFloors());
            inner2Object.addProperty("floorNo",postCoolDealPropertiesModel.getFloorNo());
            inner2Object.addProperty("amenities",postCoolDealPropertiesModel.getAmenities());
            inner2Object.addProperty("facing",postCoolDealPropertiesModel.getFacing());
            inner2Object.addProperty("price", postCoolDealPropertiesModel.getPrice());
            inner2Object.addProperty("dealStartDate",postCoolDealPropertiesModel.getDealStartDate());

            // Attached only after all nested fields are set, so if a getter throws earlier the
            // returned object has no "additionalInfo" key at all.
            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            // The exception is printed and swallowed; the caller gets no signal beyond the missing
            // keys in the returned object.
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for an electronics deal: the top-level subject is the model's title, and
     * the nested block holds only condition rating, keywords and price.
     */
    public static JsonObject getElectronicAppliancesJsonObject(PostCoolDealElectronicsModel postCoolDealElectronicsModel,int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealElectronicsModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealElectronicsModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealElectronicsModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealElectronicsModel.getSubCategoryId());
            innerObject.addProperty("subject", postCoolDealElectronicsModel.getTitle());
            // Electronics deals carry no validity, so the key is always present but set to an
            // empty string.
            innerObject.addProperty("dealValidity", "");
            innerObject.addProperty("description", postCoolDealElectronicsModel.getDescription());
            innerObject.addProperty("photosCount", postCoolDealElectronicsModel.getPhotosCount());
            innerObject.addProperty("contactType", postCoolDealElectronicsModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealElectronicsModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealElectronicsModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealElectronicsModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealElectronicsModel.getOwnerName());
            innerObject.addProperty("latitude", postCoolDealElectronicsModel.getLatitude());
            innerObject.addProperty("longitude", postCoolDealElectronicsModel.getLongitude());
            innerObject.addProperty("address", postCoolDealElectronicsModel.getAddress());

            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("conditionRating",postCoolDealElectronicsModel.getConditionRating());
            inner2Object.addProperty("keywords",postCoolDealElectronicsModel.getKeywords());
            inner2Object.addProperty("price",postCoolDealElectronicsModel.getPrice());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for a vehicle deal; brand and model are sent both joined in the subject
     * and as separate nested fields.
     */
    public static JsonObject getVehiclesJsonObject(PostCoolDealVehiclesModel postCoolDealVehiclesModel,int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealVehiclesModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealVehiclesModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealVehiclesModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealVehiclesModel.getSubCategoryId());
            // The subject is built by string concatenation, e.g. brand "Honda" and model "City"
            // give "Honda City"; a null brand or model appears as the text "null" in the result.
            innerObject.addProperty("subject", postCoolDealVehiclesModel.getBrand()+" "+postCoolDealVehiclesModel.getModel());
            innerObject.addProperty("dealValidity", "");
            innerObject.addProperty("description", postCoolDealVehiclesModel.getDescription());
            innerObject.addProperty("photosCount", postCoolDealVehiclesModel.getPhotosCount());
            innerObject.addProperty("contactType", postCoolDealVehiclesModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealVehiclesModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealVehiclesModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealVehiclesModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealVehiclesModel.getOwnerName());
            innerObject.addProperty("latitude", postCoolDealVehiclesModel.getLatitude());
            innerObject.addProperty("longitude", postCoolDealVehiclesModel.getLongitude());
            innerObject.addProperty("address", postCoolDealVehiclesModel.getAddress());

            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("brand",postCoolDealVehiclesModel.getBrand());
            inner2Object.addProperty("model",postCoolDealVehiclesModel.getModel());
            inner2Object.addProperty("condition",postCoolDealVehiclesModel.getCondition());
            inner2Object.addProperty("mileage",postCoolDealVehiclesModel.getMileage());
            inner2Object.addProperty("fuelType",postCoolDealVehiclesModel.getFuelType());
            // The JSON key is "kilometersTravelled" even though the value comes from
            // getKilometerTravelledTill, so renaming either side changes what is sent.
            inner2Object.addProperty("kilometersTravelled",postCoolDealVehiclesModel.getKilometerTravelledTill());
            inner2Object.addProperty("suitableFor",postCoolDealVehiclesModel.getSuitableFor());
            inner2Object.addProperty("price", postCoolDealVehiclesModel.getPrice());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for a mobile deal, with the subject made from brand and model the same
     * way as for vehicles, and memory sizes (ram, rom) in the nested block.
     */
    public static JsonObject getMobilesJsonObject(PostCoolDealMobilesModel postCoolDealMobilesModel,int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealMobilesModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealMobilesModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealMobilesModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealMobilesModel.getSubCategoryId());
            // Joined with one space, e.g. brand "Nokia" and model "3310" give "Nokia 3310".
            innerObject.addProperty("subject", postCoolDealMobilesModel.getBrand()+" "+postCoolDealMobilesModel.getModel());
            innerObject.addProperty("dealValidity", "");
            innerObject.addProperty("description", postCoolDealMobilesModel.getDescription());
            innerObject.addProperty("photosCount", postCoolDealMobilesModel.getPhotosCount());
            innerObject.addProperty("contactType", postCoolDealMobilesModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealMobilesModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealMobilesModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealMobilesModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealMobilesModel.getOwnerName());
            innerObject.addProperty("latitude", postCoolDealMobilesModel.getLatitude());
            innerObject.addProperty("longitude", postCoolDealMobilesModel.getLongitude());
            innerObject.addProperty("address", postCoolDealMobilesModel.getAddress());

            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("brand",postCoolDealMobilesModel.getBrand());
            inner2Object.addProperty("model",postCoolDealMobilesModel.getModel());
            inner2Object.addProperty("conditionRating",postCoolDealMobilesModel.getConditionRating());
            inner2Object.addProperty("includedWith",postCoolDealMobilesModel.getIncludedWith());
            inner2Object.addProperty("price",postCoolDealMobilesModel.getPrice());
            inner2Object.addProperty("ram",postCoolDealMobilesModel.getRam());
            inner2Object.addProperty("rom",postCoolDealMobilesModel.getRom());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for a ticket deal; the top-level location is the event's, and the nested
     * block also carries the seller's own location and the event start time.
     */
    public static JsonObject getTicketsJsonObject(PostCoolDealTicketsModel postCoolDealTicketsModel, int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealTicketsModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealTicketsModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealTicketsModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealTicketsModel.getSubCategoryId());
            innerObject.addProperty("subject", postCoolDealTicketsModel.getTitle());
            // Ticket deals are the one kind besides properties whose dealValidity is taken from
            // the model, here its validity date-time.
            innerObject.addProperty("dealValidity", postCoolDealTicketsModel.getDealValidityDateTime());
            innerObject.addProperty("description", postCoolDealTicketsModel.getDescription());
            // Ticket deals have no photos, so the count is always sent as the string "0" rather
            // than read from the model.
            innerObject.addProperty("photosCount", "0");
            innerObject.addProperty("contactType", postCoolDealTicketsModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealTicketsModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealTicketsModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealTicketsModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealTicketsModel.getOwnerName());
            // The top-level latitude, longitude and address use the event location, and the same
            // three values are repeated in the nested block as eventLatitude, eventLongitude and
            // eventAddress.
            innerObject.addProperty("latitude", postCoolDealTicketsModel.getEventLatitude());
            innerObject.addProperty("longitude", postCoolDealTicketsModel.getEventLongitude());
            innerObject.addProperty("address", postCoolDealTicketsModel.getEventAddress());
            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("searchKeywords", postCoolDealTicketsModel.getSearchKeywords());
            inner2Object.addProperty("eventStartDateTime", postCoolDealTicketsModel.getEventStartDateTime());
            inner2Object.addProperty("eventLatitude", postCoolDealTicketsModel.getEventLatitude());
            inner2Object.addProperty("eventLongitude", postCoolDealTicketsModel.getEventLongitude());
            inner2Object.addProperty("eventAddress", postCoolDealTicketsModel.getEventAddress());
            // The seller location is kept separately from the event location and appears only in
            // the nested block.
            inner2Object.addProperty("sellerLatitude", postCoolDealTicketsModel.getSellerLatitude());
            inner2Object.addProperty("sellerLongitude", postCoolDealTicketsModel.getSellerLongitude());
            inner2Object.addProperty("sellerAddress", postCoolDealTicketsModel.getSellerAddress());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for a cab deal, which describes a trip rather than a single place, so the
     * top level has no latitude or longitude keys, only an address.
     */
    public static JsonObject getCabJsonObject(PostCoolDealCabModel postCoolDealCabModel,int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealCabModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealCabModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealCabModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealCabModel.getSubCategoryId());
            // The subject is always the fixed text "Cabs"; the model supplies no title.
            innerObject.addProperty("subject", "Cabs");
            innerObject.addProperty("dealValidity", "");
            innerObject.addProperty("description", postCoolDealCabModel.getDescription());
            // As with tickets and jobs, the photo count is always the string "0".
            innerObject.addProperty("photosCount", "0");
            // The pickup address fills the shared top-level address key; it is also sent again in
            // the nested block as fromSelectableLocation.
            innerObject.addProperty("address", postCoolDealCabModel.getFromAddress());
            innerObject.addProperty("contactType", postCoolDealCabModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealCabModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealCabModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealCabModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealCabModel.getOwnerName());

            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            // Both ends of the trip are sent as coordinate pairs with their addresses, alongside
            // start time, vehicle details, seat count and price.
            inner2Object.addProperty("fromLatitude", postCoolDealCabModel.getFromLatitude());
            inner2Object.addProperty("fromLongitude", postCoolDealCabModel.getFromLongitude());
            inner2Object.addProperty("fromSelectableLocation", postCoolDealCabModel.getFromAddress());
            inner2Object.addProperty("toLatitude", postCoolDealCabModel.getToLatitude());
            inner2Object.addProperty("toLongitude", postCoolDealCabModel.getToLongitude());
            inner2Object.addProperty("toSelectableLocation", postCoolDealCabModel.getToAddress());
            inner2Object.addProperty("startDateTime", postCoolDealCabModel.getStartDateTime());
            inner2Object.addProperty("vehicleType", postCoolDealCabModel.getVehicleType());
            inner2Object.addProperty("price", postCoolDealCabModel.getPrice());
            inner2Object.addProperty("vehicleNumber", postCoolDealCabModel.getVehicleNumber());
            inner2Object.addProperty("colour", postCoolDealCabModel.getColour());
            inner2Object.addProperty("noOfSeats", postCoolDealCabModel.getNoOfSeats());
            inner2Object.addProperty("amenities", postCoolDealCabModel.getAmenities());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for a job deal: the subject is the job title and the nested block holds
     * job type, skills, experience, joining period and validity fields.
     */
    public static JsonObject getJobsJsonObject(PostCoolDealJobsModel postCoolDealJobsModel, int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealJobsModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealJobsModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealJobsModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealJobsModel.getSubCategoryId());
            innerObject.addProperty("subject", postCoolDealJobsModel.getTitle());
            innerObject.addProperty("dealValidity", "");
            // Jobs keep their text under a job description getter, but it is sent under the same
            // "description" key as every other kind.
            innerObject.addProperty("description", postCoolDealJobsModel.getJobDescription());
            innerObject.addProperty("photosCount", "0");
            innerObject.addProperty("contactType", postCoolDealJobsModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealJobsModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealJobsModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealJobsModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealJobsModel.getOwnerName());
            innerObject.addProperty("latitude", postCoolDealJobsModel.getLatitude());
            innerObject.addProperty("longitude", postCoolDealJobsModel.getLongitude());
            innerObject.addProperty("address", postCoolDealJobsModel.getAddress());

            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("jobType", postCoolDealJobsModel.getJobType());
            // The key "skill" is filled from getSkillSet, and "calenderDropdown" below from
            // getCalendar; the JSON key names must stay as written even though they differ from
            // the getter names.
            inner2Object.addProperty("skill", postCoolDealJobsModel.getSkillSet());
            inner2Object.addProperty("keywords", postCoolDealJobsModel.getKeywords());
            inner2Object.addProperty("experience", postCoolDealJobsModel.getExperience());
            inner2Object.addProperty("joiningPeriod", postCoolDealJobsModel.getJoiningPeriod());
            inner2Object.addProperty("validUpto", postCoolDealJobsModel.getValidUpto());
            inner2Object.addProperty("calenderDropdown", postCoolDealJobsModel.getCalendar());
            inner2Object.addProperty("websiteLink", postCoolDealJobsModel.getWebsiteLink());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for a furniture deal; its layout matches the electronics builder, with
     * condition rating, keywords and price nested.
     */
    public static JsonObject getFurnitureJsonObject(PostCoolDealFurnitureModel postCoolDealFurnitureModel,int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealFurnitureModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealFurnitureModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealFurnitureModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealFurnitureModel.getSubCategoryId());
            innerObject.addProperty("subject", postCoolDealFurnitureModel.getTitle());
            innerObject.addProperty("dealValidity", "");
            innerObject.addProperty("description", postCoolDealFurnitureModel.getDescription());
            innerObject.addProperty("photosCount", postCoolDealFurnitureModel.getPhotosCount());
            innerObject.addProperty("contactType", postCoolDealFurnitureModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealFurnitureModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealFurnitureModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealFurnitureModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealFurnitureModel.getOwnerName());
            innerObject.addProperty("latitude", postCoolDealFurnitureModel.getLatitude());
            innerObject.addProperty("longitude", postCoolDealFurnitureModel.getLongitude());
            innerObject.addProperty("address", postCoolDealFurnitureModel.getAddress());

            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("conditionRating",postCoolDealFurnitureModel.getConditionRating());
            inner2Object.addProperty("keywords",postCoolDealFurnitureModel.getKeywords());
            inner2Object.addProperty("price",postCoolDealFurnitureModel.getPrice());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

    /**
     * Builds the payload for a deal of any other kind; it matches the furniture layout but also
     * sends the model's own sub-category choice.
     */
    public static JsonObject getMoreJsonObject(PostCoolDealMoreModel postCoolDealMoreModel,int disDealId) {
        JsonObject innerObject = null;
        try {
            innerObject = new JsonObject();

            innerObject.addProperty("category", postCoolDealMoreModel.getCategory());
            innerObject.addProperty("categoryId", postCoolDealMoreModel.getCategoryId());
            innerObject.addProperty("subCategory", postCoolDealMoreModel.getSubCategory());
            innerObject.addProperty("subCategoryId", postCoolDealMoreModel.getSubCategoryId());
            innerObject.addProperty("subject", postCoolDealMoreModel.getTitle());
            innerObject.addProperty("dealValidity", "");
            innerObject.addProperty("description", postCoolDealMoreModel.getDescription());
            innerObject.addProperty("photosCount", postCoolDealMoreModel.getPhotosCount());
            innerObject.addProperty("contactType", postCoolDealMoreModel.getContactType());
            innerObject.addProperty("ownerChat", postCoolDealMoreModel.getOwnerChat());
            innerObject.addProperty("ownerEmail", postCoolDealMoreModel.getOwnerEmail());
            innerObject.addProperty("ownerPhone", postCoolDealMoreModel.getOwnerPhone());
            innerObject.addProperty("ownerName", postCoolDealMoreModel.getOwnerName());
            innerObject.addProperty("latitude", postCoolDealMoreModel.getLatitude());
            innerObject.addProperty("longitude", postCoolDealMoreModel.getLongitude());
            innerObject.addProperty("address", postCoolDealMoreModel.getAddress());

            if (disDealId != 0) {
                innerObject.addProperty("dealId", disDealId);
            }

            JsonObject inner2Object = new JsonObject();

            inner2Object.addProperty("conditionRating",postCoolDealMoreModel.getConditionRating());
            inner2Object.addProperty("keywords",postCoolDealMoreModel.getKeywords());
            inner2Object.addProperty("price",postCoolDealMoreModel.getPrice());
            // This nested "category" is separate from the top-level "category" key, so the payload
            // holds two different category values at two levels.
            inner2Object.addProperty("category",postCoolDealMoreModel.getMoreCategory());

            innerObject.add("additionalInfo", inner2Object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerObject;
    }

}
