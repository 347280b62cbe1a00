/*
 * Callback through which a member row reports the tapped member.
 */
package com.ai.gokhale.listeners;

import com.ai.gokhale.model.Gokhalite;

public interface MemberClickedListener {
    public void onMemberClicked(Gokhalite gokhalite);
}
