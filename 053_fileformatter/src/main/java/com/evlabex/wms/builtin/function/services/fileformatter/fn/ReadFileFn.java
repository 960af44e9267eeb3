/*
 * Reads each matched file line by line and emits every line keyed by its line number within that
 * file, starting at 1, with an optional fixed text placed in front.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.fn;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

import org.apache.beam.sdk.io.FileIO;
import org.apache.beam.sdk.transforms.DoFn;
import org.apache.beam.sdk.values.KV;

public class ReadFileFn extends DoFn<FileIO.ReadableFile, KV<Long, String>> {

    private boolean usePrefix;
    private String prefixAddon;

    /**
     * When `usePrefix` is true, the addon is cleared; only a false `usePrefix` keeps the given
     * `prefixAddon` in front of each line.
     */
    public ReadFileFn(boolean usePrefix, String prefixAddon) {
        this.usePrefix = usePrefix;
        if (usePrefix) {
            this.prefixAddon = "";
        } else {
            this.prefixAddon = prefixAddon;
        }
    }

    @DoFn.ProcessElement
    public void processElement(ProcessContext c) throws Exception {
        FileIO.ReadableFile f = c.element();
        ReadableByteChannel rbc = f.open();

        // Instantiate a BufferedReader or any other class to help reading the
        // file.
        try (InputStream stream = Channels.newInputStream(rbc);
                BufferedReader br = new BufferedReader(new InputStreamReader(stream));) {
            String line;
            // Numbering starts again at 1 for each file, so the same keys repeat across files.
            long lineId = 1L;
            while ((line = br.readLine()) != null) {
                c.output(KV.of(lineId, String.format("%s%s", this.prefixAddon, line)));
                lineId++;
            }
        }
    }

}
