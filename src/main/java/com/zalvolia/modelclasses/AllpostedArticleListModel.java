package com.zalvolia.modelclasses;

public class AllpostedArticleListModel { }
