package com.zalvolia.modelclasses;

/**
 * A profile as the user profile requests answer it.
 */
public class UserProfileDetails {
}
