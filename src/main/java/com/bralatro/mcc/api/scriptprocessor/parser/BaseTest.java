package com.bralatro.mcc.api.scriptprocessor.parser;

/**
 * One step of a measurement script. Steps sort by their order attribute; steps with the same
 * order keep the order in which they were read.
 */
public class BaseTest implements Comparable<BaseTest>
{
	private static long created = 0;

	private final long sequence;
	private long duration = 0;
	private long timeout = 0;
	private int order = 0;
	private String label;

	public BaseTest()
	{
		synchronized (BaseTest.class)
		{
			sequence = created++;
		}
	}

	@Override
	public int compareTo(BaseTest other)
	{
		if (order != other.order)
		{
			return order < other.order ? -1 : 1;
		}
		return Long.compare(sequence, other.sequence);
	}

	/**
	 * The number in value, or 0 when it is missing or not a number.
	 */
	protected static long tryParseLong(String value)
	{
		try
		{
			return Long.parseLong(value.trim());
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public long getDuration()
	{
		return duration;
	}

	public String getLabel()
	{
		return label;
	}

	public int getOrder()
	{
		return order;
	}

	public long getTimeout()
	{
		return timeout;
	}

	/**
	 * A missing or non-numeric value leaves the duration unchanged.
	 */
	public void setDuration(String duration)
	{
		try
		{
			this.duration = Long.parseLong(duration.trim());
		}
		catch (Exception e) {}
	}

	public void setDuration(long duration)
	{
		this.duration = duration;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setOrder(String order)
	{
		try
		{
			this.order = Integer.parseInt(order.trim());
		}
		catch (Exception e) {}
	}

	public void setTimeout(String timeout)
	{
		try
		{
			this.timeout = Long.parseLong(timeout.trim());
		}
		catch (Exception e) {}
	}

	public void setTimeout(long timeout)
	{
		this.timeout = timeout;
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " [order=" + order + ", label=" + label + ", duration=" + duration + ", timeout=" + timeout + "]";
	}
}
