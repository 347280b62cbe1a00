/*
 * Shared constants: a splash timeout, an onboarding preference name, 10,485,760 bytes as TEN_MB,
 * and action codes 1 to 5.
 */
package com.ai.gokhale.utils;

/**
 * Class for gokhale related constants
 */
public interface GokhleConstants {

    long SPLASH_TIMEOUT = 1000;
    String COMPLETED_ONBOARDING_PREF_NAME = "onBoarding";



    int TEN_MB = 10*1024*1024;

    int ACTION_ABOUT = 1;
    int ACTION_EVENTS = 2;
    int ACTION_DIRECTORY = 3;
    int ACTION_ALUMNI_WORDS = 4;
    int ACTION_NEARBY = 5;

}
