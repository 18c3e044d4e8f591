package com.zalvolia.Utils;

public class GetLocationsNearBy { }
