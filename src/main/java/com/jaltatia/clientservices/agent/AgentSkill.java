package com.jaltatia.clientservices.agent;

public class AgentSkill {

    /**
     * Native Skill id.
     * 本地Skill的id
     */
    private int mSkillId;

    /**
     * Local skill level.
     * 本地Skill的Level
     */
    private int mSkillLevel;

    /**
     * Local skill activation flag.
     * 本地Skill的激活状态
     */
    private boolean mIsActive;

    /**
     * Local skill superVisor assistant flag.
     * 本地Skill的Supervisor Assistance状态
     */
    private boolean mIsSuperVisorAssistanceAvailable;

    private AgentSkill() {

    }

    /**
     * With this constructor the skill level stays 0. No constructor sets the active or
     * supervisor-assistance flags, so both read false on objects built here.
     */
    public AgentSkill(int skillId) {
        mSkillId = skillId;
    }

    public AgentSkill(int skillId, int skillLevel) {
        mSkillId = skillId;
        mSkillLevel = skillLevel;
    }

    public int getId() {
        return mSkillId;
    }

    public int getSkillLevel() {
        return mSkillLevel;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isSuperVisorAssistanceAvailable() {
        return mIsSuperVisorAssistanceAvailable;
    }

}
