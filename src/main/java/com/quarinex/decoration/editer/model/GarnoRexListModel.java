/*
 * Response holding a list of GarnoRex entries, each made of an id and a pool name.
 */
package com.quarinex.decoration.editer.model;

public class GarnoRexListModel {
    private java.util.List<com.quarinex.decoration.editer.model.GarnoRexListModel.ListBean> list;

    public java.util.List<com.quarinex.decoration.editer.model.GarnoRexListModel.ListBean> getList() {
        return list;
    }

    /**
     * Serializable, so entries can be put into a Bundle or an Intent extra.
     */
    public static class ListBean implements java.io.Serializable {
        private String id;
        private String poolName;

        public String getId() {
            return id;
        }

        public String getPoolName() {
            return poolName;
        }

        public void setId(String p0) {
            this.id = p0;
        }

        public void setPoolName(String p0) {
            this.poolName = p0;
        }

        @Override
        public boolean equals(Object o) {
            // Matches any ListBean that has the same non-null id, whatever its poolName. A bean
            // whose id is null equals no bean.
            return o instanceof ListBean && id != null && id.equals(((ListBean) o).id);
        }

        @Override
        public int hashCode() {
            // A null id hashes to 0; otherwise the id's own hash is used, which keeps hashing in
            // step with equals.
            return id == null ? 0 : id.hashCode();
        }
    }
}
