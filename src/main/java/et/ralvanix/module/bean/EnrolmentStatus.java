/*
 * Pairs an enrolment status code with a display name so it can appear as a selectable item, and
 * the constants supply the two standard code and label pairs. equals, hashCode and
 * areContentsTheSame all depend on the status code, so a different label does not make two items
 * differ.
 */
package et.ralvanix.module.bean;

/**
 * et.ralvanix.module.bean
 */

public class EnrolmentStatus implements IItem{

    //未报名
    public static final String STATUS_NO_ENROLMENT="0";
    //已报名
    public static final String STATUS_ENROLMENT="1";

    //未报名
    public static final String STR_STATUS_NO_ENROLMENT="未报名";

    //已报名
    public static final String STR_STATUS_ENROLMENT="已报名";

    private String status;
    private String name;

    public EnrolmentStatus() {
    }

    /**
     * Takes the status code first and the label second, for example new
     * EnrolmentStatus(STATUS_ENROLMENT, STR_STATUS_ENROLMENT).
     */
    public EnrolmentStatus(String status, String name) {
        this.name = name;
        this.status = status;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public boolean areContentsTheSame(Object item) {
        return equals(item);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj!=null&&obj instanceof EnrolmentStatus){
            EnrolmentStatus status=(EnrolmentStatus)obj;
            return this.status.equals(status.getStatus());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return status == null ? 0 : status.hashCode();
    }
}
