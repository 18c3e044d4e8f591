package com.zalvolia.modelclasses;

public class UserProfileDetails { }
