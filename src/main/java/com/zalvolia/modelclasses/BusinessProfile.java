package com.zalvolia.modelclasses;

/**
 * A business profile of the user's saved accounts.
 */
public class BusinessProfile {
}
