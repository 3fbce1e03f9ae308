/*
 * Builds the paged query for the live auction list by turning the chosen area, status and type
 * lists into flat string filters; projectNumber and projectName are not set here and stay null.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

import et.ralvanix.module.bean.AreaInfo;
import et.ralvanix.module.bean.EnrolmentStatus;
import et.ralvanix.module.bean.EtType;

import java.util.ArrayList;

/**
 * 正在竞拍列表
 */
public class AuctionListRequest extends BasePageRequest {

    public String areaIds  = "";  //  地区标识
    public String projectNumber ;   // 项目编号
    public String projectName ;   // 项目名称
    public String enrollStatus ;       //  报名状态
    public String types ;   // 项目类型

    public AuctionListRequest(int currentPage, ArrayList<AreaInfo> areaInfos, ArrayList<EnrolmentStatus> enrolmentStatuses, ArrayList<EtType> etTypes) {
        super(currentPage);
        // Ids are joined with commas and the trailing comma is removed, so areas 3 and 7 give
        // "3,7"; a null or empty list keeps areaIds as "".
        if (areaInfos != null && areaInfos.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (AreaInfo item : areaInfos) {
                stringBuilder.append(item.getAreaId())
                        .append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            this.areaIds = stringBuilder.toString();
        }

        // 只选了一个报名状态时才按状态筛选
        enrollStatus = "";
        // Zero statuses, or more than one, leave enrollStatus as "", so picking both states
        // applies no status filter at all.
        if (enrolmentStatuses != null && enrolmentStatuses.size() == 1) {
            enrollStatus = enrolmentStatuses.get(0).getStatus();
        }

        types = ""; // 产权类型、项目类型
        // Type codes are joined the same way, so codes A and B give "A,B"; a null or empty list
        // leaves types as "".
        if (etTypes != null && etTypes.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (EtType item : etTypes) {
                stringBuilder.append(item.getNcqTypeCode())
                        .append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            this.types = stringBuilder.toString();
        }
    }

}
