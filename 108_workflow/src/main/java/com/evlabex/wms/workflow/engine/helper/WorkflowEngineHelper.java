/*
 * Converts a variable map to stored blocks and back. On the way in, convertMapToByte, then
 * compress, then chopItUp. On the way out, glueChopsBackTogether, then decompress, then
 * convertByteToMap. Each step undoes its partner, so the read path must apply them in exactly the
 * reverse order of the write path. All methods are static and keep no state between calls.
 * copyObject stands apart: it fills an existing target object by matching properties.
 */
package com.evlabex.wms.workflow.engine.helper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.springframework.beans.BeanUtils;

/**
 * Turns process variables into stored blocks and back (serialize, compress, chop), and copies
 * stored rows into view objects.
 */
public abstract class WorkflowEngineHelper {

    /**
     * Largest block of the compressed variables kept in one row of variable_instance_data.
     */
    public static final int BLOCK_SIZE = 4000;

    /**
     * Uses Java serialization, so every value in the map must be Serializable or writeObject
     * throws NotSerializableException.
     */
    public static byte[] convertMapToByte(Map<String, Object> map) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The object stream is closed before toByteArray so that all its buffered data has reached
        // bos.
        try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(map);
        }
        return bos.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> convertByteToMap(byte[] bytes) throws IOException {
        // The cast is unchecked: a stream that holds some object other than a map fails later with
        // ClassCastException, not IOException.
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (Map<String, Object>) ois.readObject();
        } catch (ClassNotFoundException e) {
            // Wraps ClassNotFoundException so that callers only have to handle IOException.
            throw new IOException(e);
        }
    }

    public static byte[] compress(byte[] bytes) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer, so bos is read only after the try block
        // ends.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bos)) {
            gzip.write(bytes);
        }
        return bos.toByteArray();
    }

    public static byte[] decompress(byte[] bytes) throws IOException {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return gzip.readAllBytes();
        }
    }

    /**
     * Splits the bytes into blocks of at most BLOCK_SIZE, in order.
     */
    public static List<byte[]> chopItUp(byte[] bytes) {
        List<byte[]> blocks = new ArrayList<>();
        // Example: 9000 bytes give three blocks, bytes 0-3999, 4000-7999 and 8000-8999, the last
        // one 1000 bytes long. An empty array gives an empty list.
        for (int from = 0; from < bytes.length; from += BLOCK_SIZE) {
            blocks.add(Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + BLOCK_SIZE)));
        }
        return blocks;
    }

    /**
     * Joins the blocks back in list order.
     */
    public static byte[] glueChopsBackTogether(List<byte[]> blocks) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (byte[] block : blocks) {
            // Blocks must arrive in the order chopItUp produced them; any other order joins to
            // different bytes.
            bos.write(block, 0, block.length);
        }
        return bos.toByteArray();
    }

    /**
     * Copies the properties of the same name and type from source into target and returns target.
     */
    public static <T> T copyObject(Object source, T target) {
        // The target is changed in place, and the same object is returned so the call can be
        // chained.
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
