package com.zalvolia.Utils;

public class PermissionUtils { }
