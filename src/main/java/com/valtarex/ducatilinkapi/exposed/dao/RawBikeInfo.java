/*
 * A bike catalogue tree, held as a map from key to Info node, where each node may hold child nodes
 * in sub. BrandMapper and InfoMapper are RxJava Function steps that walk the tree one level at a
 * time. BrandMapper turns the map into a list of top-level nodes, and InfoMapper turns a list of
 * nodes into the concatenation of their children. Each can optionally keep only the nodes with a
 * given id.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Extending LinkedHashMap keeps the keys in insertion order, so BrandMapper returns nodes in that
 * same order.
 */
public class RawBikeInfo extends LinkedHashMap<String, RawBikeInfo.Info> {

    public static class Info {

        public String value;

        public String id;

        public Info[] sub;

    }

    public static class InfoMapper implements Function<List<Info>, List<Info>> {

        private String id;

        public InfoMapper() {

        }

        public InfoMapper(String id) {

            this.id = id;
        }

        @Override
        public List<Info> apply(List<Info> it) throws Exception {
            List<Info> infos = new ArrayList<>();
            for (Info i : it) {
                // With no id every node passes; otherwise only nodes whose id matches contribute
                // their children. For example, nodes A (sub x, y) and B (sub z) give [x, y, z]
                // with no id and [z] with id B. A passing node whose sub is null makes
                // Arrays.asList throw a NullPointerException.
                if (id == null || Objects.equals(id, i.id))
                    infos.addAll(Arrays.asList(i.sub));
            }
            return infos;
        }
    }

    public static class BrandMapper implements Function<RawBikeInfo, List<Info>> {

        private String id;

        public BrandMapper() {

        }

        public BrandMapper(String id) {

            this.id = id;
        }

        @Override
        public List<Info> apply(RawBikeInfo it) throws Exception {
            List<Info> optionsNode = new ArrayList<>();
            for (String key : it.keySet()) {
                RawBikeInfo.Info info = it.get(key);
                // The map keys are not compared; the filter checks the id stored inside each
                // value.
                if (id == null || Objects.equals(id, info.id)) {
                    optionsNode.add(info);
                }
            }
            return optionsNode;
        }

    }
}
