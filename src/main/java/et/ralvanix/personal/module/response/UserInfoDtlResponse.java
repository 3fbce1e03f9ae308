/*
 * Response for the user detail endpoint. Its payload, Data, carries the logo, the telephone and
 * six counters split into a published group and a collected group. MineVM.searchTopIcon reads the
 * counters to build two summary rows. land, bidLand and require become the cq, jj and xq counts of
 * the published row, and collectLand, collectBidLand and collectRequire become those of the
 * collected row.
 */
package et.ralvanix.personal.module.response;

import com.ralvanix.api.model.response.BaseResponse;

public class UserInfoDtlResponse extends BaseResponse<UserInfoDtlResponse.Data> {
    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing
     * UserInfoDtlResponse; int counters that are never set read as 0.
     */
    public class Data {
        private String logo;
        private String telephone;
        private int require;//需求+
        private int land;//土地
        private int bidLand;//拍卖土地+
        private int collectLand;//收藏土地
        private int collectBidLand;//收藏拍卖土地+
        private int collectRequire;//收藏土地的需求+

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getRequire() {
            return require;
        }

        public void setRequire(int require) {
            this.require = require;
        }

        public int getLand() {
            return land;
        }

        public void setLand(int land) {
            this.land = land;
        }

        public int getBidLand() {
            return bidLand;
        }

        public void setBidLand(int bidLand) {
            this.bidLand = bidLand;
        }

        public int getCollectLand() {
            return collectLand;
        }

        public void setCollectLand(int collectLand) {
            this.collectLand = collectLand;
        }

        public int getCollectBidLand() {
            return collectBidLand;
        }

        public void setCollectBidLand(int collectBidLand) {
            this.collectBidLand = collectBidLand;
        }

        public int getCollectRequire() {
            return collectRequire;
        }

        public void setCollectRequire(int collectRequire) {
            this.collectRequire = collectRequire;
        }
    }
}
