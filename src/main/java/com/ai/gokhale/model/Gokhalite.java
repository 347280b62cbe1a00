/*
 * Member record whose name, mobile and profession are only read through getters; any of them may
 * be null.
 */
package com.ai.gokhale.model;

public class Gokhalite implements DataModel{
    String name;	
    String mobile;
    String profession;
    public String getName(){
        return name;
    }
    public String getProfession(){
        return profession;
    }
    public String getMobile(){
        return mobile;
    }
}
