package com.zalvolia.Database;

public class DatabaseClient { }
