package com.zalvolia.modelclasses;

public class FollowersResponse { }
