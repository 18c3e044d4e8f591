package com.zalvolia.Utils;

public class LocationUtils { }
