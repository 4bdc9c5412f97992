// Stands in for the t3 engine, which cannot be had.
package com.t3.action;

public class Action {}
