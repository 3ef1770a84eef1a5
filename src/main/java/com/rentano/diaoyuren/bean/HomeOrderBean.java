package com.rentano.diaoyuren.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page data: shop markers, notices, carousel and the popup ad. Java, so the popup ad's
 * getters serve both getUrl() and .url callers.
 */
public class HomeOrderBean {
    /**
     * Only this list starts non-null; the other lists and the ad stay null when the reply omits
     * them.
     */
    public List<ShangJiaListBean> shangJiaList = new ArrayList<>();
    public List<String> noticeList;
    public List<CarouselBean> carouselList;
    public BfAppPopupadsVoBean bfAppPopupadsVo;

    /** A map marker; type 1 is a fishing spot, 2 a tackle shop. */
    public static class ShangJiaListBean {
        /**
         * Boxed Doubles, so a marker without coordinates reads as null, not 0.
         */
        public Double latitude;
        public Double longitude;
        public String title;
        public String logo;
        public int type;
        /**
         * A primitive long, so it becomes 0 when the key is missing.
         */
        public long id;
    }

    public static class CarouselBean {
        public String imageUrl;
        public String url;
        public long id;
    }

    public static class PropagandaListBean {
        public String title;
        public String weight;
        public String createTime;
        /**
         * memberArchives is null unless the reply nests it.
         */
        public MemberArchives memberArchives;

        public static class MemberArchives {
            public String headIcon;
        }
    }

    /** The popup ad; type 1 opens url, 2 opens url titled nickname, 3 opens product productId. */
    public static class BfAppPopupadsVoBean {
        private long id;
        private String image;
        private int type;
        private String url;
        private String nickname;
        /**
         * 0 when absent; type 3 opens the product with this id.
         */
        private long productId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }
    }
}
