/*
 * Wraps the member list as one Serializable object.
 */
package com.ai.gokhale.model;

import java.util.ArrayList;

public class GokhalitesList implements DataModel{
    ArrayList<Gokhalite> members;
    public ArrayList<Gokhalite> getMembers(){
        return members;
    }
}
