package com.zalvolia.Utils;

public class NearByPlacesModel { }
