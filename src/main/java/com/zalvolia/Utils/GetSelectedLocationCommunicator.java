package com.zalvolia.Utils;

public interface GetSelectedLocationCommunicator { }
